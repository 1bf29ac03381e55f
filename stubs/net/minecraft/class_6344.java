// Stand-in for the game's empty entity renderer: it draws nothing.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_6344<T extends class_1297> {
    public class_6344(EntityRendererRegistry.Context context) {
    }
}

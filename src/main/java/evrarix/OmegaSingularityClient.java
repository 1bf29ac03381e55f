/*
 * Client-side setup that binds a class_6344 renderer to the singularity entity type and then logs;
 * reading the type from OmegaSingularity initializes that class if it has not been loaded yet.
 */
package evrarix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_6344;

@Environment(EnvType.CLIENT)
public class OmegaSingularityClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(
            OmegaSingularity.OmegaSingularity_ENTITY_TYPE, 
            (context) -> new class_6344<>(context)
        );

        OmegaSingularity.LOGGER.info("Omega Singularity Mod Client Initializer loaded.");
    }
}

// Stand-in for Fabric's renderer registry: keeps each entity type's renderer factory for the host.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_6344;

public final class EntityRendererRegistry {
    private static final Map<class_1299<?>, Function<Context, ? extends class_6344<?>>> FACTORIES = new HashMap<>();

    public static <E extends class_1297> void register(class_1299<? extends E> type, Function<Context, class_6344<E>> factory) {
        FACTORIES.put(type, factory);
    }

    /**
     * Fabric's registry has no such lookup; the host uses this one to build renderers.
     */
    public static class_6344<?> createRenderer(class_1299<?> type, Context context) {
        return FACTORIES.get(type).apply(context);
    }

    public static final class Context {
    }
}

/*
 * Sets up the mod's content. A static initializer builds and registers the OmegaSingularityEntity
 * type as soon as the class loads. onInitialize later builds and registers an
 * OmegaSingularityItem, then adds it to the class_7706.field_40202 entries through a Fabric event.
 * Both keys use the identifier path "evrarix" under MOD_ID, and the client initializer reads the
 * entity type field from here.
 */
package evrarix;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import evrarix.entity.OmegaSingularityEntity;
import evrarix.item.OmegaSingularityItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OmegaSingularity implements ModInitializer {
    public static final String MOD_ID = "omega-singularity-4fffw2n3";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Null until onInitialize assigns it; the entries listener below reads it only when the event
     * fires, after that assignment.
     */
    public static class_1792 OmegaSingularity_ITEM;

    public static final class_5321<class_1299<?>> OmegaSingularity_ENTITY_TYPE_KEY = class_5321.method_29179(
        class_7924.field_41266, 
        class_2960.method_60655(MOD_ID, "evrarix")
    );

    /**
     * Created in the static initializer, so the first access to this class registers the type,
     * including access from the client initializer. The type is 2.0 by 2.0 in size, with a
     * 128-block track range and update rate 10.
     */
    public static final class_1299<OmegaSingularityEntity> OmegaSingularity_ENTITY_TYPE = class_2378.method_39197(
        class_7923.field_41177,
        OmegaSingularity_ENTITY_TYPE_KEY,
        FabricEntityTypeBuilder.create(class_1311.field_17715, OmegaSingularityEntity::new)
            .dimensions(class_4048.method_18385(2.0f, 2.0f))
            .trackRangeBlocks(128)
            .trackedUpdateRate(10)
            .build(OmegaSingularity_ENTITY_TYPE_KEY)
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Omega Singularity Mod!");

        class_2960 itemId = class_2960.method_60655(MOD_ID, "evrarix");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
        OmegaSingularity_ITEM = registerItem(itemKey,
            settings -> new OmegaSingularityItem(settings.method_7889(1)),
            new class_1792.class_1793().method_63686(itemKey).method_7889(1));

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(OmegaSingularity_ITEM);
        });

        LOGGER.info("Omega Singularity Mod initialized successfully!");
    }

    /**
     * Applies the key to the given settings and hands them to the factory. It then registers the
     * built item under that same key in class_7923.field_41178 and returns the registered item for
     * the caller to keep.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = factory.apply(idSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}

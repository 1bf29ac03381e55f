/*
 * Checks that running the entrypoints through the host's loadMod registers the item and entity
 * type under one shared id. It also checks that the item lands in the combat tab and that the
 * entity type gets a renderer.
 */
package evrarix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6344;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import evrarix.example.HostExample;
import evrarix.item.OmegaSingularityItem;

class OmegaSingularityLoadingTest {

    /**
     * Runs once for the class; the registrations are static, so both tests see them.
     */
    @BeforeAll
    static void load() throws Exception {
        HostExample.loadMod();
    }

    @Test
    void mainEntrypointRegistersItemAndEntityTypeAndFillsCombatTab() {
        class_2960 id = class_2960.method_60655("omega-singularity-4fffw2n3", "evrarix");
        assertInstanceOf(OmegaSingularityItem.class, class_7923.field_41178.getEntries().get(id));
        assertSame(OmegaSingularity.OmegaSingularity_ENTITY_TYPE, class_7923.field_41177.getEntries().get(id));

        List<class_1792> tab = new ArrayList<>();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).fire(tab::add);
        assertTrue(tab.contains(OmegaSingularity.OmegaSingularity_ITEM));
    }

    @Test
    void clientEntrypointRegistersEmptyRenderer() {
        // An unregistered type would throw here instead of failing the assertion, because the
        // lookup would apply a null factory.
        assertInstanceOf(class_6344.class,
            EntityRendererRegistry.createRenderer(OmegaSingularity.OmegaSingularity_ENTITY_TYPE, new EntityRendererRegistry.Context()));
    }
}

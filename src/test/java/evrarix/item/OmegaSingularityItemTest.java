/*
 * Tests the item against a player and world. A full charge of 100 ticks spawns an owned
 * singularity two blocks above the user and uses up the stack only in survival. An early release
 * resets the charge, a client world writes no charge, and the tooltip has six lines.
 */
package evrarix.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import evrarix.OmegaSingularity;
import evrarix.entity.OmegaSingularityEntity;
import evrarix.example.HostExample;

class OmegaSingularityItemTest {

    /**
     * Runs the entrypoints once before the tests, which all use the mod's item.
     */
    @BeforeAll
    static void load() throws Exception {
        HostExample.loadMod();
    }

    /**
     * Returns the same stack it put in the hand, so tests can watch its count and data change.
     */
    private static class_1799 holdAndUse(class_1937 world, class_1657 player) {
        class_1799 stack = new class_1799(OmegaSingularity.OmegaSingularity_ITEM, 1);
        player.setStackInHand(class_1268.MAIN_HAND, stack);
        assertEquals(class_1269.field_21466, stack.getItem().method_7836(world, player, class_1268.MAIN_HAND));
        return stack;
    }

    private static class_2487 data(class_1799 stack) {
        // Falls back to the empty default when the item has set no NBT component.
        return stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
    }

    private static void tick(class_1937 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    @Test
    void fullChargeSpawnsOwnedSingularityAboveUserAndConsumesOnlyInSurvival() {
        // The same run in survival (false) and creative (true), each in a new world.
        for (boolean creative : new boolean[] {false, true}) {
            class_3218 world = new class_3218();
            class_1657 player = new class_1657(world, creative);
            player.method_5814(1, 64, 2);
            world.method_8649(player);
            class_1799 stack = holdAndUse(world, player);

            // After 99 ticks, ChargeTime is 99 and the player is still alone. The 100th tick
            // spawns the singularity at index 1, at (1, 66, 2) from the player's (1, 64, 2),
            // resets ChargeTime and ends the use.
            tick(world, 99);
            assertEquals(99, data(stack).method_10550("ChargeTime").orElseThrow());
            assertEquals(1, world.getEntities().size());
            world.tick();

            OmegaSingularityEntity singularity = (OmegaSingularityEntity) world.getEntities().get(1);
            assertEquals("(1.00, 66.00, 2.00)", singularity.method_19538().toString());
            assertSame(player, singularity.getOwner());
            assertEquals(creative ? 1 : 0, stack.getCount());
            assertEquals(0, data(stack).method_10550("ChargeTime").orElseThrow());
            assertFalse(player.isUsingItem());
        }
    }

    @Test
    void releaseBeforeFullChargeResetsAndNextUseStartsFromZero() {
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world, false);
        world.method_8649(player);
        class_1799 stack = holdAndUse(world, player);
        tick(world, 40);
        assertEquals(true, data(stack).method_10577("Active").orElseThrow());

        // Releasing after 40 ticks sets ChargeTime to 0 and Active to false; the next use counts
        // again from 1.
        player.method_6075();
        assertEquals(0, data(stack).method_10550("ChargeTime").orElseThrow());
        assertEquals(false, data(stack).method_10577("Active").orElseThrow());

        stack.getItem().method_7836(world, player, class_1268.MAIN_HAND);
        world.tick();
        assertEquals(1, data(stack).method_10550("ChargeTime").orElseThrow());
    }

    @Test
    void clientUseWritesNoCharge() {
        class_1937 world = new class_1937(true);
        class_1799 stack = holdAndUse(world, new class_1657(world, false));
        // On a client world, use still returns the same result but writes no ChargeTime.
        assertTrue(data(stack).method_10550("ChargeTime").isEmpty());
    }

    @Test
    void tooltipHasSixLines() {
        List<class_2561> tooltip = new ArrayList<>();
        // Nulls for the stack, context and type are accepted; the fourth line is empty and the
        // last carries two formats.
        OmegaSingularity.OmegaSingularity_ITEM.method_7851(null, null, tooltip, null);
        assertEquals(List.of("Omega Singularity", "It is not the end.", "It is the correction of existence.", "",
            "Right-click to activate", "\u26a0 WARNING: Total annihilation"), tooltip.stream().map(class_2561::getString).toList());
        assertEquals(List.of(class_124.field_1061, class_124.field_1067), tooltip.get(5).getFormats());
    }
}

/*
 * Drives one singularity at a time through a server world, spawned at a chosen age so each test
 * needs only the ticks around one event. The events are phase changes and removal, the pull,
 * lightning, damage, explosions, the block sweep, and save and load. On a server world Age rises
 * by one each tick, so age n becomes n+1 after one tick.
 */
package evrarix.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

import evrarix.OmegaSingularity;

class OmegaSingularityEntityTest {

    /**
     * Loads an NBT holding only Age before setting the position and adding the entity, so the
     * first tick runs from that age.
     */
    private static OmegaSingularityEntity spawn(class_1937 world, double x, double y, double z, int age) {
        OmegaSingularityEntity entity = OmegaSingularity.OmegaSingularity_ENTITY_TYPE.method_5883(world, class_3730.field_16461);
        class_2487 nbt = new class_2487();
        nbt.method_10569("Age", age);
        entity.load(nbt);
        entity.method_5814(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    private static class_1309 living(class_1937 world, double x, double y, double z) {
        class_1309 living = new class_1309(null, world);
        living.method_5814(x, y, z);
        world.method_8649(living);
        return living;
    }

    private static int phase(OmegaSingularityEntity entity) {
        return entity.save().method_10550("Phase").orElseThrow();
    }

    @Test
    void phasesFollowAgeUntilRemovalAfterAge660() {
        class_3218 world = new class_3218();
        OmegaSingularityEntity entity = spawn(world, 0, 0, 0, 0);
        int[] phaseAt = new int[662];
        int ticks = 0;
        // The cap keeps the loop finite; ticks reaching 661 proves the entity outlived age 660,
        // and the check below that it left the world pins removal to age 661.
        while (!entity.isRemoved() && ticks < 661) {
            world.tick();
            phaseAt[++ticks] = phase(entity);
        }
        assertEquals(661, ticks);
        // Pairs on each side of every boundary: phase turns 1 at age 100, 2 at 300, 3 at 400 and 4
        // at 460.
        assertArrayEquals(new int[] {0, 1, 1, 2, 2, 3, 3, 4, 4},
            new int[] {phaseAt[99], phaseAt[100], phaseAt[299], phaseAt[300], phaseAt[399], phaseAt[400], phaseAt[459], phaseAt[460], phaseAt[661]});
        assertFalse(world.getEntities().contains(entity));

        // True marks this world as a client; one tick there leaves Age at 0.
        class_1937 client = new class_1937(true);
        OmegaSingularityEntity onClient = spawn(client, 0, 0, 0, 0);
        client.tick();
        assertEquals(0, onClient.save().method_10550("Age").orElseThrow());
    }

    @Test
    void pullMovesEntitiesInsideTheBoxTowardIt() {
        class_3218 world = new class_3218();
        // From age 9, one tick gives the entity 5 blocks away a velocity of 0.05 toward the origin
        // and sets its field_6037. The one at 25 blocks lies outside the box and keeps zero
        // velocity.
        spawn(world, 0, 0, 0, 9);
        class_1309 inside = living(world, 5, 0, 0);
        class_1309 outside = living(world, 25, 0, 0);
        world.tick();
        assertEquals("(-0.05, 0.00, 0.00)", inside.getVelocity().toString());
        assertTrue(inside.field_6037);
        assertEquals(0, outside.getVelocity().length());
    }

    @Test
    void lightningStrikesTenToThirtyBlocksAwayAtItsHeight() {
        class_3218 world = new class_3218();
        // Age 119 makes the first tick age 120, which yields three bolts at the singularity's
        // height of 64; their horizontal distance must fall between 8.5 and 31.5.
        spawn(world, 0, 64, 0, 119);
        world.tick();
        List<class_1297> bolts = world.getEntities().stream().filter(class_1538.class::isInstance).toList();
        assertEquals(3, bolts.size());
        for (class_1297 bolt : bolts) {
            assertEquals(64, bolt.method_23318());
            double distance = Math.hypot(bolt.method_23317(), bolt.method_23321());
            assertTrue(distance >= 8.5 && distance <= 31.5, "distance " + distance);
        }
    }

    @Test
    void damageSparesOwnerAndSingularityItself() {
        class_3218 world = new class_3218();
        // The tick reaches age 310: the owner, one block away, keeps all 20 health while the
        // other, 70 blocks off, drops to 10; the singularity refuses damage by returning false.
        OmegaSingularityEntity entity = spawn(world, 0, 0, 0, 309);
        class_1309 owner = living(world, 1, 0, 0);
        class_1309 other = living(world, 70, 0, 0);
        entity.setOwner(owner);
        world.tick();
        assertEquals(20.0f, owner.getHealth());
        assertEquals(10.0f, other.getHealth());
        assertFalse(entity.method_64397(world, entity.method_48923().method_48831(), 10.0f));
    }

    @Test
    void detonationFiresRingsAndCentralBlast() {
        class_3218 world = new class_3218();
        spawn(world, 0, 0, 0, 399);
        world.tick();
        // Age 400 brings eight explosions, all at the singularity's position at the origin; the
        // next tick adds a ninth of power 30 at index 8.
        assertEquals(8, world.getExplosions().size());
        world.getExplosions().forEach(explosion -> assertEquals(0, explosion.pos().length()));
        world.tick();
        assertEquals(30.0f, world.getExplosions().get(8).power());
        // 9 + 5 * 8 = 49 explosions in all; indexes 41 to 48 are the last eight, each 50 blocks
        // out with power 15.
        while (world.getExplosions().size() < 9 + 5 * 8) {
            world.tick();
        }
        for (class_1937.Explosion explosion : world.getExplosions().subList(41, 49)) {
            assertEquals(50.0, explosion.pos().length(), 1e-9);
            assertEquals(15.0f, explosion.power());
        }
    }

    @Test
    void voidSweepsSetBlocksInsideHeightRangeOnly() {
        class_3218 world = new class_3218();
        spawn(world, 0, 300, 0, 479);
        world.tick();
        // Age 480 at y 300 sets blocks 30 blocks out along x but not 31, and up to y 319, never at
        // 320 or above, the world's top.
        assertEquals(class_2246.field_10540.method_9564(), world.getBlockStates().get(new class_2338(0, 319, 0)));
        assertEquals(class_2246.field_10540.method_9564(), world.getBlockStates().get(new class_2338(30, 300, 0)));
        assertNull(world.getBlockStates().get(new class_2338(31, 300, 0)));
        assertTrue(world.getBlockStates().keySet().stream().allMatch(pos -> pos.y() < 320));
        for (int i = 0; i < 20; i++) {
            world.tick();
        }
        // Twenty ticks later, y 250 and y 300 on the center column both hold the second state.
        assertEquals(class_2246.field_10124.method_9564(), world.getBlockStates().get(new class_2338(0, 250, 0)));
        assertEquals(class_2246.field_10124.method_9564(), world.getBlockStates().get(new class_2338(0, 300, 0)));
    }

    @Test
    void saveAndLoadKeepAgeAndPhaseAndMissingKeysReadAsZero() {
        class_3218 world = new class_3218();
        // One tick from age 329 gives 330 and phase 2; load copies both into another entity, and
        // an empty NBT then reads back as zero for each.
        OmegaSingularityEntity entity = spawn(world, 0, 0, 0, 329);
        world.tick();
        OmegaSingularityEntity loaded = spawn(new class_3218(), 0, 0, 0, 0);
        loaded.load(entity.save());
        assertEquals(330, loaded.save().method_10550("Age").orElseThrow());
        assertEquals(2, phase(loaded));

        loaded.load(new class_2487());
        assertEquals(0, loaded.save().method_10550("Age").orElseThrow());
        assertEquals(0, phase(loaded));
    }
}

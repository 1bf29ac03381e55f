/*
 * Drives a timed, self-removing entity through five phases on the server. Each update increments
 * an AGE counter, derives the phase from it and stores both as tracked data. It then runs that
 * phase's effects: particles and sounds, pulls toward the entity, damage to nearby living
 * entities, explosions and sphere-shaped block replacement. Age and phase are saved to and loaded
 * from NBT, and the entity removes itself once its age passes 660.
 */
package evrarix.entity;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;

public class OmegaSingularityEntity extends class_1297 {

    /**
     * Both counters live in tracked data rather than plain fields, so they are read and written
     * through field_6011 and given defaults in method_5693.
     */
    private static final class_2940<Integer> PHASE = class_2945.method_12791(OmegaSingularityEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> AGE = class_2945.method_12791(OmegaSingularityEntity.class, class_2943.field_13327);

    private static final int PHASE_EVENT_HORIZON = 0;
    private static final int PHASE_SPATIAL_COLLAPSE = 1;
    private static final int PHASE_OVERLOAD = 2;
    private static final int PHASE_DETONATION = 3;
    private static final int PHASE_VOID = 4;

    /**
     * Held only in memory and set from outside; the NBT methods below neither write nor read it.
     */
    private class_1309 owner;

    public OmegaSingularityEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.field_5960 = true;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(PHASE, PHASE_EVENT_HORIZON);
        builder.method_56912(AGE, 0);
    }

    public void setOwner(class_1309 owner) {
        this.owner = owner;
    }

    public class_1309 getOwner() {
        return owner;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Counting and effects run only when the world's field_9236 flag is false; each phase
        // method further returns early unless the world is a class_3218.
        if (!method_37908().field_9236) {
            int age = this.field_6011.method_12789(AGE);
            age++;
            this.field_6011.method_12778(AGE, age);

            // The phase is recomputed from age on every update, so a phase loaded from NBT is
            // replaced on the next update by the one its age implies.
            int currentPhase = determinePhase(age);
            this.field_6011.method_12778(PHASE, currentPhase);

            switch (currentPhase) {
                case PHASE_EVENT_HORIZON -> phaseEventHorizon(age);
                case PHASE_SPATIAL_COLLAPSE -> phaseSpatialCollapse(age);
                case PHASE_OVERLOAD -> phaseOverload(age);
                case PHASE_DETONATION -> phaseDetonation(age);
                case PHASE_VOID -> phaseVoid(age);
            }

            // This check comes after the phase call, so at age 661 phaseVoid still runs once
            // before removal.
            if (age > 660) {
                this.method_31472();
            }
        }
    }

    // Phase boundaries in ticks since spawn
    private int determinePhase(int age) {
        // Worked example: age 350 fails the first two tests and passes age < 400, giving
        // PHASE_OVERLOAD. The first four phases span 100, 200, 100 and 60 ticks.
        if (age < 100) return PHASE_EVENT_HORIZON;
        if (age < 300) return PHASE_SPATIAL_COLLAPSE;
        if (age < 400) return PHASE_OVERLOAD;
        if (age < 460) return PHASE_DETONATION;
        return PHASE_VOID;
    }

    private void phaseEventHorizon(int age) {
        class_1937 world = method_37908();
        if (!(world instanceof class_3218 serverWorld)) return;

        serverWorld.method_65096(class_2398.field_11214, method_23317(), method_23318(), method_23321(), 10, 1.0, 1.0, 1.0, 0.1);
        if (age % 5 == 0) {
            serverWorld.method_65096(class_2398.field_11237, method_23317(), method_23318(), method_23321(), 5, 0.5, 0.5, 0.5, 0.02);
        }

        // Pulls every tenth tick within a 20-unit box at strength 0.05; later phases widen the box
        // and raise both the frequency and the strength.
        if (age % 10 == 0) {
            applyGravityPull(20.0, 0.05);
        }

        if (age % 20 == 0) {
            world.method_43128(null, method_23317(), method_23318(), method_23321(), class_3417.field_23115, class_3419.field_15251, 1.0f, 0.5f);
        }
    }

    private void phaseSpatialCollapse(int age) {
        class_1937 world = method_37908();
        if (!(world instanceof class_3218 serverWorld)) return;

        serverWorld.method_65096(class_2398.field_23190, method_23317(), method_23318(), method_23321(), 30, 3.0, 3.0, 3.0, 0.2);
        serverWorld.method_65096(class_2398.field_11207, method_23317(), method_23318(), method_23321(), 20, 2.0, 2.0, 2.0, 0.1);

        if (age % 5 == 0) {
            applyGravityPull(50.0, 0.15);
        }

        // Every 30 ticks, three strike points are picked at random angles, 10 to 30 units away
        // horizontally, at the entity's own Y. A strike is skipped if method_5883 returns null.
        if (age % 30 == 0) {
            for (int i = 0; i < 3; i++) {
                double angle = Math.random() * Math.PI * 2;
                double dist = 10.0 + Math.random() * 20.0;
                double x = method_23317() + Math.cos(angle) * dist;
                double z = method_23321() + Math.sin(angle) * dist;
                class_2338 strikePos = class_2338.method_49637(x, method_23318(), z);

                class_1538 lightning = class_1299.field_6112.method_5883(serverWorld, class_3730.field_16461);
                if (lightning != null) {
                    lightning.method_33574(class_243.method_24954(strikePos));
                    serverWorld.method_8649(lightning);
                }
            }
        }

        if (age % 15 == 0) {
            world.method_43128(null, method_23317(), method_23318(), method_23321(), class_3417.field_38830, class_3419.field_15251, 2.0f, 0.3f);
        }
    }

    private void phaseOverload(int age) {
        class_1937 world = method_37908();
        if (!(world instanceof class_3218 serverWorld)) return;

        serverWorld.method_65096(class_2398.field_22246, method_23317(), method_23318(), method_23321(), 50, 4.0, 4.0, 4.0, 0.3);
        serverWorld.method_65096(class_2398.field_11249, method_23317(), method_23318(), method_23321(), 30, 3.0, 3.0, 3.0, 0.2);

        if (age % 3 == 0) {
            applyGravityPull(100.0, 0.3);
        }

        // Deals 10 damage every tenth tick to living entities in a 75-unit box, other than the
        // owner.
        if (age % 10 == 0) {
            damageNearbyEntities(75.0, 10.0f);
        }

        if (age % 10 == 0) {
            world.method_43128(null, method_23317(), method_23318(), method_23321(), class_3417.field_15163, class_3419.field_15251, 3.0f, 0.2f);
        }
    }

    private void phaseDetonation(int age) {
        class_1937 world = method_37908();
        if (!(world instanceof class_3218 serverWorld)) return;

        // Ranges from 0 at age 400 to 59 at age 459, since determinePhase gives age 460 to
        // PHASE_VOID.
        int detonationAge = age - 400;

        // The central blast of power 30 fires exactly once, on the second tick of this phase.
        if (detonationAge == 1) {
            world.method_8437(this, method_23317(), method_23318(), method_23321(), 30.0f, class_1937.class_7867.field_40891);
            serverWorld.method_65096(class_2398.field_11221, method_23317(), method_23318(), method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
            world.method_60511(null, method_23317(), method_23318(), method_23321(), class_3417.field_15152, class_3419.field_15251, 5.0f, 0.1f);
        }

        // Rings grow with time. At detonationAge 10 the radius is 10 / 50 * 100 = 20, and eight
        // blasts of power 15 sit 45 degrees apart on that circle. Steps 0 to 45 give ten rings,
        // and at step 0 the radius is 0, so all eight blasts land on the entity.
        if (detonationAge % 5 == 0 && detonationAge < 50) {
            double radius = (detonationAge / 50.0) * 100.0;
            for (int i = 0; i < 8; i++) {
                double angle = (Math.PI * 2 * i) / 8;
                double x = method_23317() + Math.cos(angle) * radius;
                double z = method_23321() + Math.sin(angle) * radius;
                world.method_8437(this, x, method_23318(), z, 15.0f, class_1937.class_7867.field_40891);
            }
        }

        serverWorld.method_65096(class_2398.field_11240, method_23317(), method_23318(), method_23321(), 100, 50.0, 50.0, 50.0, 0.5);

        // Deals 50 damage in a 200-unit box every fifth tick, which comes to twelve hits over the
        // 60-tick phase.
        if (detonationAge % 5 == 0) {
            damageNearbyEntities(200.0, 50.0f);
        }
    }

    private void phaseVoid(int age) {
        class_1937 world = method_37908();
        if (!(world instanceof class_3218 serverWorld)) return;

        // Runs from 0 at age 460 to 201 at age 661, the last update before removal.
        int voidAge = age - 460;

        if (voidAge % 10 == 0) {
            serverWorld.method_65096(class_2398.field_22247, method_23317(), method_23318(), method_23321(), 20, 30.0, 30.0, 30.0, 0.1);
        }

        // Each sphere pass runs once, at age 480 and age 500; the radius-50 pass also covers the
        // earlier radius-30 sphere.
        if (voidAge == 20) {
            replaceBlocksInRadius(30, class_2246.field_10540.method_9564());
        }
        
        if (voidAge == 40) {
            replaceBlocksInRadius(50, class_2246.field_10124.method_9564());
        }
    }

    private void applyGravityPull(double radius, double strength) {
        // The search area is a cube of half-side radius, not a sphere, so entities in its corners,
        // up to radius times the square root of 3 away, are pulled too.
        class_238 box = new class_238(method_19538().method_1023(radius, radius, radius), method_19538().method_1031(radius, radius, radius));
        List<class_1297> entities = method_37908().method_8335(this, box);

        for (class_1297 entity : entities) {
            // Normalized vector from the other entity toward this one, so the vector passed to
            // method_5762 has length strength at any distance.
            class_243 direction = this.method_19538().method_1020(entity.method_19538()).method_1029();
            
            entity.method_5762(direction.field_1352 * strength, direction.field_1351 * strength, direction.field_1350 * strength);
            entity.field_6037 = true;
        }
    }

    private void damageNearbyEntities(double radius, float damage) {
        class_238 box = new class_238(method_19538().method_1023(radius, radius, radius), method_19538().method_1031(radius, radius, radius));
        List<class_1297> entities = method_37908().method_8335(this, box);

        // Every caller returns early unless the world is a class_3218, so this cast always holds.
        class_3218 serverWorld = (class_3218) method_37908();
        for (class_1297 entity : entities) {
            if (entity instanceof class_1309 living && entity != getOwner()) {
                living.method_64397(serverWorld, method_48923().method_48831(), damage);
            }
        }
    }
    
    /**
     * Walks every offset in a cube of side 2 * radius + 1 and keeps those inside the sphere. For
     * radius 30 that is 226,981 offsets and about 113,000 kept; for radius 50 it is 1,030,301
     * offsets and about 524,000 kept. Only positions where method_24794 returns true are set.
     */
    private void replaceBlocksInRadius(int radius, class_2680 state) {
        class_2338 center = method_24515();
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    if (x*x + y*y + z*z <= radius*radius) {
                        class_2338 pos = center.method_10069(x, y, z);
                        if (method_37908().method_24794(pos)) {
                            method_37908().method_8501(pos, state);
                        }
                    }
                }
            }
        }
    }


    @Override
    protected void method_5749(class_2487 nbt) {
        // Missing keys fall back to 0 and PHASE_EVENT_HORIZON, so an entity without saved data
        // restarts its sequence from the beginning.
        this.field_6011.method_12778(AGE, nbt.method_10550("Age").orElse(0));
        this.field_6011.method_12778(PHASE, nbt.method_10550("Phase").orElse(PHASE_EVENT_HORIZON));
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10569("Age", this.field_6011.method_12789(AGE));
        nbt.method_10569("Phase", this.field_6011.method_12789(PHASE));
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }

}

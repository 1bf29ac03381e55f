/*
 * Charges an item while it is held in use and releases an OmegaSingularityEntity once the charge
 * is full. Starting use resets two values stored in the stack's custom data. A handler that runs
 * repeatedly during use counts the charge up, playing rising-pitch sounds and spawning particles.
 * At 100 counts, spawnSingularity places the entity, takes one item and clears the state.
 * Releasing early clears the same state, so each charge starts again from zero, and all state
 * changes run only when field_9236 is false.
 */
package evrarix.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import evrarix.OmegaSingularity;
import evrarix.entity.OmegaSingularityEntity;

/**
 * Omega Singularity - The ultimate item
 * 
 * Right-click to charge, creates omega singularity entity after full charge
 */
public class OmegaSingularityItem extends class_1792 {
    
    // NBT tag keys
    private static final String ACTIVE_KEY = "Active";
    /**
     * Counts handler calls since use started; it is reset to 0 on start, on spawn and on early
     * release.
     */
    private static final String CHARGE_TIME_KEY = "ChargeTime";
    
    // Use duration for charging (100 ticks = 5 seconds)
    private static final int MAX_USE_TIME = 72000; // Effectively infinite
    private static final int CHARGE_DURATION = 100; // 5 seconds to full charge
    
    public OmegaSingularityItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        if (!world.field_9236) {
            // Start charging
            setActive(stack, true);
            // Resetting here drops any leftover count, so each use needs the full CHARGE_DURATION
            // calls.
            setChargeTime(stack, 0);
            
            // Start using
            user.method_6019(hand);
            
            // Play activation sound
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14792, class_3419.field_15248, 1.0F, 0.5F);
        }
        
        return class_1269.field_21466;
    }
    
    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (world.field_9236) return;
        
        int chargeTime = getChargeTime(stack);
        // The first call stores 1, so the 100th call is the one that reaches CHARGE_DURATION.
        chargeTime++;
        setChargeTime(stack, chargeTime);
        
        // Charging sound, rising in pitch
        if (chargeTime % 10 == 0) {
            // Fires at counts 10, 20 and so on up to 100; the pitch is 0.5 plus count/100, so
            // count 10 gives 0.6 and count 100 gives 1.5.
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), 
                class_3417.field_23116, class_3419.field_15248, 
                0.5F, 0.5F + (chargeTime / (float) CHARGE_DURATION));
        }
        
        // Spawn particles
        if (world instanceof class_3218 serverWorld) {
            // Five particles per call, centred one block above the user and spread 0.5 on each
            // axis.
            serverWorld.method_65096(class_2398.field_11214,
                user.method_23317(), user.method_23318() + 1.0, user.method_23321(), 5, 0.5, 0.5, 0.5, 0.1);
        }
        
        // Check if fully charged
        if (chargeTime >= CHARGE_DURATION) {
            spawnSingularity(world, user, stack);
            // Use is ended right after the spawn, by which point spawnSingularity has already
            // reset the count to 0.
            user.method_6075();
        }
    }
    
    private void spawnSingularity(class_1937 world, class_1309 user, class_1799 stack) {
        if (world.field_9236) return;
        
        // Create and spawn the singularity entity
        OmegaSingularityEntity entity = new OmegaSingularityEntity(
            OmegaSingularity.OmegaSingularity_ENTITY_TYPE, world
        );
        // The entity appears two blocks above the user's position.
        entity.method_5814(user.method_23317(), user.method_23318() + 2, user.method_23321());
        entity.setOwner(user);
        
        world.method_8649(entity);
        
        // Consume the item
        if (user instanceof class_1657 player) {
            // One item is removed unless method_68878 reports true; users that are not players
            // never lose the item.
            if (!player.method_68878()) {
                stack.method_7934(1);
            }
        }
        
        // Clearing after the decrement leaves any items still in the stack uncharged.
        setActive(stack, false);
        setChargeTime(stack, 0);
        
        // Explosion sound
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
            class_3417.field_14671, class_3419.field_15248, 2.0F, 0.3F);
    }
    
    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // At 72000 the use limit is far beyond CHARGE_DURATION, so the charge count, not this
        // limit, decides when use ends.
        return MAX_USE_TIME;
    }
    
    // Finishing use changes nothing; the charge is handled while using
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return stack;
    }
    
    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Letting go before count 100 discards the progress; the method then returns false.
        if (!world.field_9236) {
            setActive(stack, false);
            setChargeTime(stack, 0);
        }
        return false;
    }
    
    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever its stored state.
        return true;
    }
    
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43470("Omega Singularity").method_27695(class_124.field_1074, class_124.field_1067));
        tooltip.add(class_2561.method_43470("It is not the end.").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43470("It is the correction of existence.").method_27692(class_124.field_1063));
        // The empty line separates the lore lines from the usage lines.
        tooltip.add(class_2561.method_43470(""));
        tooltip.add(class_2561.method_43470("Right-click to activate").method_27692(class_124.field_1065));
        tooltip.add(class_2561.method_43470("\u26a0 WARNING: Total annihilation").method_27695(class_124.field_1061, class_124.field_1067));
    }
    
    // Helper methods
    private boolean isActive(class_1799 stack) {
        // Missing custom data falls back to field_49302, and a missing key reads as false.
        class_9279 nbtComp = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComp.method_57461();
        return nbt.method_10577(ACTIVE_KEY).orElse(false);
    }
    
    private void setActive(class_1799 stack, boolean active) {
        class_9279 nbtComp = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComp.method_57461();
        nbt.method_10556(ACTIVE_KEY, active);
        // The edited compound is wrapped again and stored, so the flag becomes part of the stack's
        // data.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }
    
    private int getChargeTime(class_1799 stack) {
        class_9279 nbtComp = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComp.method_57461();
        // An absent key reads as 0, which matches the state before any charge.
        return nbt.method_10550(CHARGE_TIME_KEY).orElse(0);
    }
    
    private void setChargeTime(class_1799 stack, int time) {
        class_9279 nbtComp = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComp.method_57461();
        nbt.method_10569(CHARGE_TIME_KEY, time);
        // Uses the same write-back as setActive, keeping ChargeTime next to Active in one
        // compound.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }
}

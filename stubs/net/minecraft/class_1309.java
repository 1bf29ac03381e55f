// Stand-in for the game's living entity: health, stacks in hand and the use of an item.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private float health = 20.0f;
    private class_1268 activeHand;
    private int itemUseTimeLeft;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (activeHand != null) {
            class_1799 stack = method_5998(activeHand);
            stack.getItem().method_7852(method_37908(), this, stack, --itemUseTimeLeft);
        }
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Every hit lands in full and returns true; the game's living entity can refuse or lessen
        // damage, for example while invulnerable.
        health = Math.max(0.0f, health - amount);
        return true;
    }

    public float getHealth() {
        return health;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.get(hand);
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        activeHand = hand;
        itemUseTimeLeft = stack.getItem().method_7881(stack, this);
    }

    public boolean isUsingItem() {
        return activeHand != null;
    }

    public void method_6075() {
        if (activeHand != null) {
            class_1799 stack = method_5998(activeHand);
            stack.getItem().method_7840(stack, method_37908(), this, itemUseTimeLeft);
            activeHand = null;
        }
    }
}

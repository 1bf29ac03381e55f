// Stand-in for the game's item stack: an item, a count and components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    private final class_1792 item;
    /**
     * Only components set on this stack exist here; the game's stack also sees its item's
     * defaults.
     */
    private final Map<class_9334<?>, Object> components = new HashMap<>();
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9334<T> type, T fallback) {
        return (T) components.getOrDefault(type, fallback);
    }

    public <T> void method_57379(class_9334<T> type, T value) {
        components.put(type, value);
    }
}

// Stand-in for one of the game's registries: values by id, in the order registered.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    /**
     * A duplicate id overwrites in this stub; the game throws.
     */
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        registry.entries.put(key.value(), value);
        return value;
    }

    public Map<class_2960, T> getEntries() {
        return entries;
    }
}

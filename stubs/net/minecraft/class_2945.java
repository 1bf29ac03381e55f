// Stand-in for the game's data tracker: the values an entity declares, with their current values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2945 {
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) {
        this.values = values;
    }

    /**
     * This stub ignores the class and handler and returns a fresh key.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2943<T> handler) {
        return new class_2940<>();
    }

    /**
     * An undeclared key reads null here and can be set, where the game's tracker accepts only
     * declared keys.
     */
    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> value) {
        return (T) values.get(value);
    }

    public <T> void method_12778(class_2940<T> value, T v) {
        values.put(value, v);
    }

    public static final class class_9222 {
        private final Map<class_2940<?>, Object> defaults = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> value, T defaultValue) {
            // Unlike the game's box, whose upper bounds are exclusive, this stub counts a point
            // lying on the far face as inside.
            defaults.put(value, defaultValue);
            return this;
        }

        public class_2945 build() {
            return new class_2945(defaults);
        }
    }
}

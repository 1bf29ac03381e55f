// Stand-in for the game's NBT compound, holding ints and booleans by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Booleans stay their own type here, so an int key reads empty as a boolean and the reverse;
     * the game stores booleans as bytes and reads numbers either way.
     */
    public Optional<Integer> method_10550(String key) {
        return values.get(key) instanceof Integer value ? Optional.of(value) : Optional.empty();
    }

    public Optional<Boolean> method_10577(String key) {
        return values.get(key) instanceof Boolean value ? Optional.of(value) : Optional.empty();
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}

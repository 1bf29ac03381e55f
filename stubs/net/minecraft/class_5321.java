// Stand-in for the game's registry key: the id of a value and of the registry that holds it.
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 value) {
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registryRef, class_2960 id) {
        return new class_5321<>(registryRef.value(), id);
    }
}

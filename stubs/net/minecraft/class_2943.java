// Stand-in for the game's data tracker value handlers, only the integer one the mod names.
package net.minecraft;

public final class class_2943<T> {
    public static final class_2943<Integer> field_13327 = new class_2943<>();
}

// Stand-in for the game's component types, only the custom data one the mod names.
package net.minecraft;

public final class class_9334<T> {
    public static final class_9334<class_9279> field_49628 = new class_9334<>();
}

// Stand-in for a value declared in the game's data tracker; each one is its own key.
package net.minecraft;

public final class class_2940<T> {
}

// Stand-in for the game's action results, only the one the mod returns.
package net.minecraft;

public enum class_1269 {
    field_21466
}

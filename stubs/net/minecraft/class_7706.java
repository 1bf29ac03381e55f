// Stand-in for the game's creative tabs, only the one the mod fills.
package net.minecraft;

public enum class_7706 {
    field_40202
}

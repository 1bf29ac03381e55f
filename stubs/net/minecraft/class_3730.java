// Stand-in for the game's spawn reasons, only the one the mod names.
package net.minecraft;

public enum class_3730 {
    field_16461
}

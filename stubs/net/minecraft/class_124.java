// Stand-in for the game's text formats, only those the mod names.
package net.minecraft;

public enum class_124 {
    field_1061, field_1063, field_1065, field_1067, field_1074
}

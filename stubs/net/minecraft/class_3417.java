// Stand-in for the game's sounds, tokens only: no sound is played.
package net.minecraft;

public enum class_3417 {
    field_14671, field_14792, field_15152, field_15163, field_23115, field_23116, field_38830
}

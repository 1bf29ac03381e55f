// Stand-in for the game's particle types, tokens only: no particle is shown.
package net.minecraft;

public enum class_2398 {
    field_11207, field_11214, field_11221, field_11237, field_11240, field_11249, field_22246, field_22247, field_23190
}

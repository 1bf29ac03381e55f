// Stand-in for the game's hands; the host's part names the one it uses.
package net.minecraft;

public enum class_1268 {
    MAIN_HAND
}

// Stand-in for the game's tooltip type, a type only.
package net.minecraft;

public interface class_1836 {
}

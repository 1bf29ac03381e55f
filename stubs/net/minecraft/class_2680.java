// Stand-in for the game's block state: the block it is of.
package net.minecraft;

public record class_2680(class_2246 block) {
}

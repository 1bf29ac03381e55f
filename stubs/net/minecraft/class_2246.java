// Stand-in for the game's blocks, only the two the mod names, each with its default state.
package net.minecraft;

public enum class_2246 {
    field_10124, field_10540;

    private final class_2680 defaultState = new class_2680(this);

    public class_2680 method_9564() {
        return defaultState;
    }
}

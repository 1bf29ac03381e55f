// Stand-in for the game's player, in creative or survival mode.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final boolean creative;

    public class_1657(class_1937 world, boolean creative) {
        super(null, world);
        this.creative = creative;
    }

    public boolean method_68878() {
        return creative;
    }
}

// Stand-in for the game's axis-aligned box between two corners.
package net.minecraft;

public record class_238(class_243 a, class_243 b) {
    public boolean contains(class_243 pos) {
        return between(pos.field_1352, a.field_1352, b.field_1352) && between(pos.field_1351, a.field_1351, b.field_1351)
            && between(pos.field_1350, a.field_1350, b.field_1350);
    }

    /**
     * Both edges count here; the game excludes the maximum.
     */
    private static boolean between(double value, double a, double b) {
        return value >= Math.min(a, b) && value <= Math.max(a, b);
    }
}

// Stand-in for the game's vector of three doubles.
package net.minecraft;

public final class class_243 {
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public static class_243 method_24954(class_2338 pos) {
        return new class_243(pos.x(), pos.y(), pos.z());
    }

    public class_243 method_1023(double x, double y, double z) {
        return method_1031(-x, -y, -z);
    }

    public class_243 method_1031(double x, double y, double z) {
        return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
    }

    public class_243 method_1020(class_243 other) {
        return method_1023(other.field_1352, other.field_1351, other.field_1350);
    }

    /**
     * This stub returns the vector unchanged only at exactly zero length, so a tiny vector is
     * still divided; the game's vector gives zero below a small length.
     */
    public class_243 method_1029() {
        double length = length();
        return length == 0 ? this : new class_243(field_1352 / length, field_1351 / length, field_1350 / length);
    }

    public double length() {
        return Math.sqrt(field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350);
    }

    /**
     * This stub rounds to two decimals; the game's vector prints its full values.
     */
    @Override
    public String toString() {
        return String.format("(%.2f, %.2f, %.2f)", field_1352, field_1351, field_1350);
    }
}

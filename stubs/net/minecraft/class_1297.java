// Stand-in for the game's entity: position, velocity, tracked data, removal and NBT; no physics.
package net.minecraft;

public class class_1297 {
    protected final class_2945 field_6011;
    public boolean field_5960;
    public boolean field_6037;
    private final class_1937 world;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = new class_243(0, 0, 0);
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    /**
     * Empty here, whereas the game's entity runs its base tick.
     */
    public void method_5773() {
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public void method_5762(double dx, double dy, double dz) {
        velocity = velocity.method_1031(dx, dy, dz);
    }

    public class_243 getVelocity() {
        return velocity;
    }

    public void method_31472() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public class_1282.Sources method_48923() {
        return new class_1282.Sources();
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }

    protected void method_5749(class_2487 nbt) {
    }

    protected void method_5652(class_2487 nbt) {
    }

    /**
     * Writes only what method_5652 adds; the game's entity also saves its position, velocity and
     * other common data.
     */
    public class_2487 save() {
        class_2487 nbt = new class_2487();
        method_5652(nbt);
        return nbt;
    }

    public void load(class_2487 nbt) {
        method_5749(nbt);
    }
}

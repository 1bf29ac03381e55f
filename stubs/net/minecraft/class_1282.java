// Stand-in for the game's damage source, with the holder of sources that an entity hands out.
package net.minecraft;

public final class class_1282 {
    public static final class Sources {
        public class_1282 method_48831() {
            return new class_1282();
        }
    }
}

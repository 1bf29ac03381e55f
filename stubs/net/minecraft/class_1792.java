// Stand-in for the game's item, with its settings and its hooks.
package net.minecraft;

import java.util.List;

public class class_1792 {
    public class_1792(class_1793 settings) {
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_21466;
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return 0;
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return stack;
    }

    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        return false;
    }

    public boolean method_7886(class_1799 stack) {
        return false;
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    /** The id and stack size are taken and not used: nothing here reads them. */
    public static class class_1793 {
        public class_1793 method_63686(class_5321<class_1792> key) {
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            return this;
        }
    }

    public interface class_9635 {
    }
}

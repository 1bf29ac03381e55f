// Stand-in for the game's text: a literal string and its formats.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class class_2561 {
    private final String string;
    private final List<class_124> formats = new ArrayList<>();

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    /**
     * This stub appends formats in call order, keeping duplicates and clashing colors, where the
     * game folds them into one style.
     */
    public class_2561 method_27695(class_124... formats) {
        this.formats.addAll(Arrays.asList(formats));
        return this;
    }

    public class_2561 method_27692(class_124 format) {
        formats.add(format);
        return this;
    }

    public String getString() {
        return string;
    }

    public List<class_124> getFormats() {
        return formats;
    }
}

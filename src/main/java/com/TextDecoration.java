package com;

import java.util.EnumSet;

/** Decorations of terminal text. */
public enum TextDecoration {
    BOLD, ITALIC, DIM, UNDERLINED, BLINK, INVERSE, HIDDEN;

    /** Adds the decoration to the set or removes it from it. */
    static void apply(TextDecoration type, EnumSet set, boolean include) {
        if (include) {
            set.add(type);
        } else {
            set.remove(type);
        }
    }
}

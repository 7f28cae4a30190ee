package com;

/**
 * How the pixelate transition fills its cells: {@link #randomize} cell by cell in random order,
 * {@link #cascade} spreading from the start corner, {@link #random} one of these two. The constants
 * from {@link #none} on are the fill modes that {@link FillModeMap} maps.
 */
public enum FillMode {
    random, randomize, cascade,
    none, fillFirst, fillMiddle, fillLast, fillFirstAndLast, fillAll;

    private static boolean active = true;

    /** Guard of the pixelate transition: false, its real path. */
    public static boolean isInactive() {
        return false;
    }

    /** Guard of the cell diffusion: false, its real path. */
    public static boolean isSet() {
        return false;
    }

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean value) {
        active = value;
    }
}

/*
 * Lookup table from each FillMode ordinal to a fixed number from 1 to 6, one per named constant.
 * Each assignment has its own try so that a constant absent from the runtime FillMode is skipped,
 * and any ordinal without an entry stays 0.
 */
package com;

class FillModeMap {
    static final int[] fillModes;

    static {
        fillModes = new int[FillMode.values().length];
        try {
            fillModes[FillMode.none.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fillModes[FillMode.fillFirst.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fillModes[FillMode.fillMiddle.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fillModes[FillMode.fillLast.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            fillModes[FillMode.fillFirstAndLast.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            fillModes[FillMode.fillAll.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}

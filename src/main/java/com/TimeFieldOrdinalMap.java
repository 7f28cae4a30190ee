/*
 * Maps each TimeField constant's ordinal to a case number, from 1 for d up to 5 for ms, so code
 * can switch on a TimeField by position.
 */
package com;

class TimeFieldOrdinalMap {
    /**
     * The array is sized from TimeField.values(), so every ordinal has a slot, and any constant
     * not listed below stays 0.
     */
    static final int[] mapping = new int[TimeField.values().length];
    static {
        // Each assignment has its own try, so a NoSuchFieldError for one absent constant skips
        // only that entry.
        try {
            TimeFieldOrdinalMap.mapping[TimeField.d.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) { }
        try {
            TimeFieldOrdinalMap.mapping[TimeField.h.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) { }
        try {
            TimeFieldOrdinalMap.mapping[TimeField.m.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) { }
        try {
            TimeFieldOrdinalMap.mapping[TimeField.s.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored) { }
        try {
            TimeFieldOrdinalMap.mapping[TimeField.ms.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored) { }
    }
}

package com;

/** The case numbers that TriStateToggleModel's switches give each CheckState. */
class CheckStateSwitchMap {
    static final int[] ordinalMap = new int[CheckState.values().length];

    static {
        ordinalMap[CheckState.unchecked.ordinal()] = 1;
        ordinalMap[CheckState.checked.ordinal()] = 2;
        ordinalMap[CheckState.mixed.ordinal()] = 3;
    }
}

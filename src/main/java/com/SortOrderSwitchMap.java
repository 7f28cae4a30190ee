/*
 * Gives each SortOrder constant a fixed number (ASCENDING 1, DESCENDING 2, UNSORTED 3), indexed by
 * ordinal; each entry has its own try, so a constant missing at run time leaves its slot 0.
 */
package com;

import javax.swing.SortOrder;

class SortOrderSwitchMap {

    static final int[] sortOrderIndex = new int[SortOrder.values().length];

    static {
        try {
            sortOrderIndex[SortOrder.ASCENDING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            sortOrderIndex[SortOrder.DESCENDING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            sortOrderIndex[SortOrder.UNSORTED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}

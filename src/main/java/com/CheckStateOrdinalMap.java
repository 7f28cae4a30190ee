/*
 * Maps each CheckState constant's ordinal to a fixed case number (mixed 1, unchecked 2, checked
 * 3), so switch code can look up ordinalMap by ordinal().
 */
package com;

class CheckStateOrdinalMap {
  static final int[] ordinalMap = new int[CheckState.values().length];

  static {
    // A NoSuchFieldError for a constant missing at run time is swallowed, and that slot stays 0.
    try {
      ordinalMap[CheckState.mixed.ordinal()] = 1;
    } catch (final NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[CheckState.unchecked.ordinal()] = 2;
    } catch (final NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[CheckState.checked.ordinal()] = 3;
    } catch (final NoSuchFieldError ignored) {
    }
  }
}

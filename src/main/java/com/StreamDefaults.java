/*
 * Holds a shared default file filter, set at class load from FilterRegistry.directoryFilter.
 */
package com;

import com.filter.FileFilterBase;

public final class StreamDefaults {
  public static FileFilterBase defaultStore;
  static {
    defaultStore = FilterRegistry.directoryFilter;
  }
}

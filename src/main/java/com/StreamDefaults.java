package com;

import com.filter.Store;

public final class StreamDefaults {
  public static Store defaultStore;
  static {
    defaultStore = FilterRegistry.directoryFilter;
  }
}

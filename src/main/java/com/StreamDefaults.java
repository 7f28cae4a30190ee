package com;

import com.store.Store;

public final class StreamDefaults {
  public static Store defaultStore;
  static {
    defaultStore = FilterRegistry.directoryFilter;
  }
}

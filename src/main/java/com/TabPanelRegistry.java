package com;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Knows the TabPanels that exist, without keeping them alive. */
public final class TabPanelRegistry {
    private static final Map panels = Collections.synchronizedMap(new WeakHashMap());

    private TabPanelRegistry() {
    }

    public static void register(TabPanel panel) {
        panels.put(panel, Boolean.TRUE);
    }

    public static List getPanels() {
        synchronized (panels) {
            return new ArrayList(panels.keySet());
        }
    }
}

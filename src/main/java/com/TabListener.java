package com;

import java.awt.Component;

/** Told when a tab container selects, gains or loses a tab. */
public interface TabListener {
    void tabSelected(TabContainer tabs, int index);

    void tabAdded(TabContainer tabs, Component component);

    void tabRemoved(TabContainer tabs, Component component);
}

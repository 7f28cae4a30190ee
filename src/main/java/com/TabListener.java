package com;

import java.awt.Component;

/** Told when a tab container selects, gains or loses a tab. */
public interface TabListener {
    void tabSelected(PressHandler3 tabs, int index);

    void tabAdded(PressHandler3 tabs, Component component);

    void tabRemoved(PressHandler3 tabs, Component component);
}

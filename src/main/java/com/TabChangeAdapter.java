package com;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Hands a tab container's selection changes to a tab listener. */
class TabChangeAdapter implements ChangeListener {
    final TabContainer tabs;
    final TabListener listener;

    TabChangeAdapter(TabContainer tabs, TabListener listener) {
        this.tabs = tabs;
        this.listener = listener;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        listener.tabSelected(tabs, tabs.getSelectedIndex());
    }
}

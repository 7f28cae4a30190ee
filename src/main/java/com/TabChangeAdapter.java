package com;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Hands a tab container's selection changes to a tab listener. */
class TabChangeAdapter implements ChangeListener {
    final PressHandler3 tabs;
    final TabListener listener;

    TabChangeAdapter(PressHandler3 tabs, TabListener listener) {
        this.tabs = tabs;
        this.listener = listener;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        listener.tabSelected(tabs, tabs.getSelectedIndex());
    }
}

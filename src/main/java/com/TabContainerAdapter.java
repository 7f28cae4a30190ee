package com;

import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

/** Hands the tabs added to and removed from a tab container to a tab listener. */
class TabContainerAdapter implements ContainerListener {
    final TabContainer tabs;
    final TabListener listener;

    TabContainerAdapter(TabContainer tabs, TabListener listener) {
        this.tabs = tabs;
        this.listener = listener;
    }

    @Override
    public void componentAdded(ContainerEvent e) {
        listener.tabAdded(tabs, e.getChild());
    }

    @Override
    public void componentRemoved(ContainerEvent e) {
        listener.tabRemoved(tabs, e.getChild());
    }
}

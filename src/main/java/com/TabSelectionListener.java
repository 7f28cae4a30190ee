package com;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** A change of the selected tab makes its leaf the active one and tells the host's listeners. */
class TabSelectionListener implements ChangeListener {
    final TabPanel owner;

    TabSelectionListener(TabPanel owner) {
        this.owner = owner;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        SplitLayoutPanel host = owner.getHost();
        if (host == null) return;
        host.setActiveLeaf(owner);
        host.fireActiveChanged();
    }
}

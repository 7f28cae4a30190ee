/*
 * Action listener that, on any action, asks the host of the owning TabMouseHandler's owner to
 * refresh.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener implements ActionListener {
    final TabMouseHandler owner;

    DelegatingActionListener(TabMouseHandler listOwner) {
        this.owner = listOwner;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        this.owner.owner.getHost().refresh();
    }
}

/*
 * Action listener that ignores every event; it only keeps a reference, in owner, to the
 * TerminalWidget passed at creation.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NoOpActionListener implements ActionListener {

    NoOpActionListener(TerminalWidget actionHost) {
        this.owner = actionHost;
    }

    final TerminalWidget owner;

    @Override
    public void actionPerformed(ActionEvent e) {
        // No operation performed
    }
}

package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NoOpActionListener implements ActionListener {

    NoOpActionListener(ActionHost actionHost) {
        this.owner = actionHost;
    }

    final ActionHost owner;

    @Override
    public void actionPerformed(ActionEvent e) {
        // No operation performed
    }
}

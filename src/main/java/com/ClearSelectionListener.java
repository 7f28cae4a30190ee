package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearSelectionListener implements ActionListener {
    final Callback2 target;

    ClearSelectionListener(Callback2 target) {
        this.target = target;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        target.setSelectedIndex(-1);
    }
}

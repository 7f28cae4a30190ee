package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControlPanelListener implements ActionListener {
    final DateChooserModel self;

    ControlPanelListener(DateChooserModel callback) {
        this.self = callback;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        this.self.step(1);
    }
}

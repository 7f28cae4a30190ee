package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleActionListener2 implements ActionListener {
    final Clickable target;

    ToggleActionListener2(Clickable clickable) {
        this.target = clickable;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        target.click(true);
    }
}

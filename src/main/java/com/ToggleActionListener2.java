package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleActionListener2 implements ActionListener {
    final DateTextField target;

    ToggleActionListener2(DateTextField clickable) {
        this.target = clickable;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        target.click(true);
    }
}

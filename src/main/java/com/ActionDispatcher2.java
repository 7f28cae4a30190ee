package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDispatcher2 implements ActionListener {
    ActionDispatcher2(SliderDialog dialog) {
        owner = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        SliderDialog.getHandler(owner).handleAction();
    }

    final SliderDialog owner;
}

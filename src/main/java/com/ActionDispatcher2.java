package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDispatcher2 implements ActionListener {
    ActionDispatcher2(Dialog3 dialog) {
        owner = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Dialog3.getHandler(owner).handleAction();
    }

    final Dialog3 owner;
}

package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener implements ActionListener {
    final TreeHolder target;

    ForwardingActionListener(TreeHolder target) {
        this.target = target;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        target.refresh(FileNames.current(), true, true);
    }
}

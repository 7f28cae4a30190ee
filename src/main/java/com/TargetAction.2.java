package com;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class TargetAction extends AbstractAction {
    final ActionHandler3 owner;

    TargetAction(ActionHandler3 window, String name) {
        super(name);
        owner = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.invoke();
    }

    @Override
    public boolean isEnabled() {
        return ActionHandler3.getTarget(owner) != null;
    }
}

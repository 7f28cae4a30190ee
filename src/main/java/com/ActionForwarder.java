/*
 * Forwards every action event to the owning TextComponentBinding by calling its handleAction,
 * which receives none of the event details.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder
implements ActionListener {
    final TextComponentBinding owner;

    ActionForwarder(TextComponentBinding textComponentBinding) {
        this.owner = textComponentBinding;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.handleAction();
    }
}

/*
 * On an action event, moves focus off the path field, validates the field's model and then writes
 * the field's held value into that model.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FocusActionListener implements ActionListener {
    final PathField handler;

    FocusActionListener(PathField handler) {
        this.handler = handler;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        this.handler.transferFocus();
        ModelLockCheck.validate(this.handler.model);
        this.handler.model.setValue(this.handler.value);
    }
}

package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FocusActionListener implements ActionListener {
    final FileHandler handler;

    FocusActionListener(FileHandler handler) {
        this.handler = handler;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        this.handler.transferFocus();
        FbStatusUtils.validate(this.handler.model);
        this.handler.model.setValue(this.handler.value);
    }
}

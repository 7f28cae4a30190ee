/*
 * Replaces the target model's value with its normalized form when a button fires, and leaves it
 * untouched while the model is locked.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener implements ActionListener {
    final FileTarget target;

    ButtonActionListener(FileTarget target) {
        this.target = target;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        if (FileTarget.getModel(target).isLocked()) {
            return;
        }
        // The value is read, normalized and written back through the same model.
        FileTarget.getModel(target).setValue(TextUtil.normalize(FileTarget.getModel(target).getValue()));
    }
}

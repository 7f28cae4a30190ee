/*
 * Forwards any action event to the handler that SliderDialog.getHandler returns for the owning
 * dialog, and ignores the event itself.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SliderDialogCloseListener implements ActionListener {
    SliderDialogCloseListener(SliderDialog dialog) {
        owner = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        SliderDialog.getHandler(owner).handleAction();
    }

    final SliderDialog owner;
}

/*
 * Handles reset by setting the controller's result to 0 and then passing the event on through the
 * controller's dispatch.
 */
package com.telmevio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener implements ActionListener {
    final ColorController controller;

    ResetActionListener(ColorController controller) {
        this.controller = controller;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // Set before dispatch, so the result is already 0 while the event is handled.
        controller.setResult(0);
        ColorController.dispatchAction(controller, actionEvent);
    }
}

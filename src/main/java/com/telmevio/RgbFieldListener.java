/*
 * Rebuilds a color from the three RGB text fields whenever a caret moves in one and pushes it into
 * the controller, unless the controller is already updating.
 */
package com.telmevio;

import java.awt.Color;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeListener;

class RgbFieldListener implements CaretListener {

    final ChangeListener listener;

    final ColorController controller;

    RgbFieldListener(ColorController controller, ChangeListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void caretUpdate(CaretEvent caretEvent) {

        if (!ColorController.isUpdating(controller)) {
            // Detached so the model change made here doesn't reach this listener; the finally
            // block reattaches it even when parsing fails.
            ColorController.model(controller).detach(listener);
            try {
                // Text that isn't a number, or a value outside 0–255 such as "300", throws, and
                // the catch drops the edit without updating the color.
                ColorController.setColor(controller, new Color(Integer.parseInt(ColorController.redFieldOf(controller).getText()),
                        Integer.parseInt(ColorController.greenFieldOf(controller).getText()),
                        Integer.parseInt(ColorController.blueFieldOf(controller).getText())));
                ColorController.updateFrom(controller, ColorController.syncState(controller),
                        CloseAction.rgbField);

            } catch (Throwable t) {
                // ignore
            } finally {
                ColorController.model(controller).attach(listener);
            }
        }
    }
}

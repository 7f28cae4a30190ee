/*
 * Updates a loading layer's target or phase on each timer tick and repaints it.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TimerTickListener implements ActionListener {
    final LoadingLayer dialog;

    TimerTickListener(LoadingLayer dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        boolean rendering = LoadingLayerGuards.isRunning();
        LoadingLayer dialog = this.dialog;
        int count = LoadingLayer.getCount(dialog);

        if (rendering) {
            // While running, a count below twice the panel's index sets the target to the panel's
            // child, and any higher count resets the phase to 0.
            if (count < dialog.panel.getIndex() * 2) {
                LoadingLayer.setTarget(dialog, ColorPanel.childOf(dialog.panel));
                if (!rendering) LoadingLayer.setPhase(dialog, 0);
            } else {
                LoadingLayer.setPhase(dialog, 0);
            }
        }

        // Repaints whenever not running, or while running only if the layer is visible.
        if (!rendering || dialog.isVisible()) {
            dialog.repaint();
        }
    }
}

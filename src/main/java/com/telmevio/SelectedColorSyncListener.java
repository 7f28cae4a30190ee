package com.telmevio;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Updates the selector's color panel with the controller's color when the
 * state changes, unless a sync is already in progress.
 */
class SelectedColorSyncListener implements ChangeListener {

    final ColorSelector chooser;

    SelectedColorSyncListener(ColorSelector chooser) {
        this.chooser = chooser;
    }

    public void stateChanged(ChangeEvent e) {
        if (!ColorSelector.isSyncing(chooser)) {
            ColorSelector.setSyncing(chooser, true);
            ColorSelector.getColorPanel(chooser).setSelectedColor(ColorSelector.getController(chooser).getColor());
            ColorSelector.setSyncing(chooser, false);
        }
    } // stateChanged
}

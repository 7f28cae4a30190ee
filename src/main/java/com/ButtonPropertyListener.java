package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Property listener of GradientButtonUI: the border of the button is worked out again when the property changes.
 */
class ButtonPropertyListener implements PropertyChangeListener {
    final GradientButtonUI ui;

    ButtonPropertyListener(GradientButtonUI ui) {
        this.ui = ui;
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        ui.execute();
    }
}

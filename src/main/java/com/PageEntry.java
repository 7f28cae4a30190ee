package com;

import javax.swing.JComponent;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * Ancestor listener of GradientButtonUI: a button that is moved or taken off the screen drops its hover glow.
 */
class PageEntry implements AncestorListener {
    final GradientButtonUI ui;
    final JComponent component;

    PageEntry(GradientButtonUI ui, JComponent component) {
        this.ui = ui;
        this.component = component;
    }

    /** Stops the fade and clears the glow of the button. */
    static void reset(GradientButtonUI ui, JComponent component) {
        if (ui.hoverHelper != null) {
            ui.hoverHelper.stop();
            ui.hoverHelper = null;
        }
        ui.focusedState = false;
        ui.glowCenter = null;
        ui.glowAlpha = 0f;
        GradientButtonUI.refreshGlowColor(ui);
        component.repaint();
    }

    @Override
    public void ancestorAdded(AncestorEvent event) {
    }

    @Override
    public void ancestorRemoved(AncestorEvent event) {
        reset(ui, component);
    }

    @Override
    public void ancestorMoved(AncestorEvent event) {
        reset(ui, component);
    }
}

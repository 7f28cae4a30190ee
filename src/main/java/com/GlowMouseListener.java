package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * Mouse listener of GradientButtonUI: the glow follows the pointer and fades in while the pointer is over the
 * button (ZoomAction steps the fade).
 */
class GlowMouseListener extends MouseAdapter {
    /** Milliseconds between two steps of the fade. */
    static final long FADE_STEP = 40L;

    final GradientButtonUI fade;
    final JComponent component;

    GlowMouseListener(GradientButtonUI ui, JComponent component) {
        this.fade = ui;
        this.component = component;
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        fade.focusedState = true;
        fade.glowCenter = e.getPoint();
        if (fade.hoverHelper != null) {
            fade.hoverHelper.stop();
        }
        fade.hoverHelper = new ActionTicker(FADE_STEP, new ZoomAction(this));
        fade.hoverHelper.start();
    }

    @Override
    public void mouseMoved(MouseEvent e) {
        fade.glowCenter = e.getPoint();
        component.repaint();
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        mouseMoved(e);
    }

    @Override
    public void mouseExited(MouseEvent e) {
        PageEntry.reset(fade, component);
    }
}

package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * Turns mouse events on a ZoomControl into repaints of components the control supplies, and tracks
 * hover. On enter, hovered becomes true. If the enter guard is 0 and both hover and the container
 * are enabled, hoverHandler takes over and no repaint is done. Otherwise, with the guard at 0,
 * hoverState is set to HOVER_STATE before the repaint. Exit mirrors this with hovered false and
 * hoverState 0, but its branch runs when the exit guard is nonzero.
 */
class ZoomHoverListener extends MouseAdapter {

    private static final long HOVER_STATE;

    static {
        // Derived by XOR of two constants. It is cast to int when stored, so only its low 32 bits
        // reach hoverState.
        HOVER_STATE = 0x65fe244e5423a24eL ^ 0x6c6f1c15423a24bL;
    }

    final ZoomControl panel;
    final JComponent container;

    ZoomHoverListener(ZoomControl zoompanel2, JComponent jcomponent) {
        panel = zoompanel2;
        container = jcomponent;
    }

    @Override
    public void mousePressed(MouseEvent mouseevent) {
        ZoomControl.getPressTarget(panel).repaint();
    }

    @Override
    public void mouseReleased(MouseEvent mouseevent) {
        ZoomControl.getReleaseTarget(panel).repaint();
    }

    @Override
    public void mouseDragged(MouseEvent mouseevent) {
        ZoomControl.getDragTarget(panel).repaint();
    }

    @Override
    public void mouseEntered(MouseEvent mouseevent) {
        int guard = ZoomControl.getEnterGuard();
        panel.hovered = true;
        if (guard == 0) {
            if (panel.isHoverEnabled()) {
                if (container.isEnabled()) {
                    panel.hoverHandler.handleHover();
                    return;
                }
                // When hover is enabled but the container is disabled, the state is still set and
                // the repaint below runs.
                panel.hoverState = (int) HOVER_STATE;
            } else {
                panel.hoverState = (int) HOVER_STATE;
            }
        }
        ZoomControl.getEnterTarget(panel).repaint();
    }

    @Override
    public void mouseExited(MouseEvent mouseevent) {
        int guard = ZoomControl.getExitGuard();
        panel.hovered = false;
        if (guard != 0) {
            if (panel.isHoverEnabled()) {
                if (container.isEnabled()) {
                    panel.hoverHandler.handleHover();
                    return;
                }
                // Same as on enter: a disabled container gets the state reset and falls through to
                // the repaint.
                panel.hoverState = 0;
            } else {
                panel.hoverState = 0;
            }
        }
        ZoomControl.getExitTarget(panel).repaint();
    }
}

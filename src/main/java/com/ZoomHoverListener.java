package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

class ZoomHoverListener extends MouseAdapter {

    private static final long HOVER_STATE;

    static {
        HOVER_STATE = 0x65fe244e5423a24eL ^ 0x6c6f1c15423a24bL;
    }

    final ZoomPanel2 panel;
    final JComponent container;

    ZoomHoverListener(ZoomPanel2 zoompanel2, JComponent jcomponent) {
        panel = zoompanel2;
        container = jcomponent;
    }

    @Override
    public void mousePressed(MouseEvent mouseevent) {
        ZoomPanel2.getPressTarget(panel).repaint();
    }

    @Override
    public void mouseReleased(MouseEvent mouseevent) {
        ZoomPanel2.getReleaseTarget(panel).repaint();
    }

    @Override
    public void mouseDragged(MouseEvent mouseevent) {
        ZoomPanel2.getDragTarget(panel).repaint();
    }

    @Override
    public void mouseEntered(MouseEvent mouseevent) {
        int guard = ZoomPanel2.getEnterGuard();
        panel.hovered = true;
        if (guard == 0) {
            if (panel.isHoverEnabled()) {
                if (container.isEnabled()) {
                    panel.hoverHandler.handleHover();
                    return;
                }
                panel.hoverState = (int) HOVER_STATE;
            } else {
                panel.hoverState = (int) HOVER_STATE;
            }
        }
        ZoomPanel2.getEnterTarget(panel).repaint();
    }

    @Override
    public void mouseExited(MouseEvent mouseevent) {
        int guard = ZoomPanel2.getExitGuard();
        panel.hovered = false;
        if (guard != 0) {
            if (panel.isHoverEnabled()) {
                if (container.isEnabled()) {
                    panel.hoverHandler.handleHover();
                    return;
                }
                panel.hoverState = 0;
            } else {
                panel.hoverState = 0;
            }
        }
        ZoomPanel2.getExitTarget(panel).repaint();
    }
}

/*
 * Turns wheel movement into a scroll call on the owning TerminalPanel, with the amount chosen by
 * TerminalWidget's mode.
 */
package com;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

class MouseWheelHandler
implements MouseWheelListener {
    final TerminalPanel handler;

    MouseWheelHandler(TerminalPanel actionHandler3) {
        this.handler = actionHandler3;
    }

    @Override
    public void mouseWheelMoved(MouseWheelEvent mouseWheelEvent) {
        int mode = TerminalWidget.getMode();
        int n = this.handler.accepts(mouseWheelEvent) ? 1 : 0;
        // Mode 0 scrolls by 1 if the panel accepts the event and by 0 if not; other modes ignore
        // events it does not accept and scroll by the wheel rotation, for example -2.
        if (mode != 0) {
            if (n == 0) return;
            n = mouseWheelEvent.getWheelRotation();
        }
        TerminalPanel.scroll(this.handler, n);
    }
}

/*
 * Forwards mouse presses to a MouseContext. A press is dropped when SwingHelper.getMode() is null,
 * a target DragContext is set, and the event belongs to a different DragContext.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ClickFilter extends MouseAdapter {
    final DragContext target;
    final MouseContext handler;

    ClickFilter(DragContext t, MouseContext o) {
        target = t;
        this.handler = o;
    }

    // Ignores presses that belong to another drag context
    @Override
    public void mousePressed(MouseEvent e) {
        String source = SwingHelper.getMode();
        if (source == null) {

            // A null target accepts every press.
            if (target != null) {
                if (target != DragContext.fromEvent(e)) {
                    return;
                }
            }
        }

        handler.handle(e);
    }
}

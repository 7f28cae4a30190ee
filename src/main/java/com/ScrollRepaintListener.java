/*
 * Repaints the owning TerminalWidget's canvas on every adjustment event, without reading the
 * event's value or type.
 */
package com;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class ScrollRepaintListener implements AdjustmentListener
{
    final TerminalWidget owner;
    
    ScrollRepaintListener(final TerminalWidget owner) {
        this.owner = owner;
    }
    
    @Override
    public void adjustmentValueChanged(final AdjustmentEvent adjustmentEvent) {
        this.owner.canvas.repaint();
    }
}

/*
 * Global AWT event listener that calls BalloonTipManager.handleWheel for each mouse wheel event
 * and ignores all other events.
 */
package com;

import java.awt.AWTEvent;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseWheelEvent;

class WheelEventFilter implements AWTEventListener
{
    @Override
    public void eventDispatched(final AWTEvent awtEvent) {
        if (awtEvent instanceof MouseWheelEvent) {
            BalloonTipManager.handleWheel();
        }
    }
}

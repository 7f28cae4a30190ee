/*
 * Relays a window's focus changes to its ComponentHost, calling setWindowFocused with true when
 * focus arrives and false when it leaves.
 */
package com;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

class WindowFocusForwarder
    implements WindowFocusListener {
    WindowFocusForwarder(ComponentHost host) {
        owner = host;
    }

    @Override
    public void windowGainedFocus(WindowEvent windowEvent) {
        owner.setWindowFocused(true);
    }

    @Override
    public void windowLostFocus(WindowEvent windowEvent) {
        owner.setWindowFocused(false);
    }

    final ComponentHost owner;
}

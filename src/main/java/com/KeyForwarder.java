/*
 * Key handler that ignores the event's details and makes every key event call the path field's
 * processKey.
 */
package com;

import java.awt.event.KeyEvent;

class KeyForwarder implements KeyHandler {
    final PathField handler;

    KeyForwarder(PathField handler) {
        this.handler = handler;
    }

    @Override
    public void onKey(KeyEvent e) {
        this.handler.processKey();
    }
}

/*
 * Forwards every key event to ComponentKeys.handleKey(), which receives no event data.
 */
package com;

import java.awt.event.KeyEvent;

class KeyPressHandler implements KeyHandler {
    @Override
    public void onKey(KeyEvent event) {
        ComponentKeys.handleKey();
        return;
    }
}

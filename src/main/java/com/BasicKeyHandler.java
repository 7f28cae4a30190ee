package com;

import java.awt.event.KeyEvent;

/** The default key handler: takes the key and does nothing with it. */
class BasicKeyHandler implements KeyHandler {
    @Override
    public void onKey(KeyEvent event) {
    }
}

package com;

import java.awt.event.KeyEvent;

class KeyForwarder implements KeyHandler {
    final FileHandler handler;

    KeyForwarder(FileHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onKey(KeyEvent e) {
        this.handler.processKey();
    }
}

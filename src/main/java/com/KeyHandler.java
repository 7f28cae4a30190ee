/*
 * A key-event callback type that narrows KeyContext and exposes one shared BasicKeyHandler as
 * DEFAULT.
 */
package com;

import java.awt.event.KeyEvent;

public interface KeyHandler extends KeyContext {
    KeyHandler DEFAULT = new BasicKeyHandler();

    @Override
    void onKey(KeyEvent event);
}

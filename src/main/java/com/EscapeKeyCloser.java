package com;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * Closes shown panels from the keyboard: Escape pressed while the focus is in such a panel makes it fade out.
 */
public class EscapeKeyCloser {
    public void install(BoundsOwner panel) {
        HotkeyRegistry.install(panel, panel, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), new KeyPressForwarder(this, panel));
    }
}

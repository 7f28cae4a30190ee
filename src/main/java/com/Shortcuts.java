package com;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/** Key strokes of the tab panels. */
public final class Shortcuts {
    /** Closes the selected tab of the focused leaf. */
    public static final KeyStroke tabShortcuts = KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.CTRL_DOWN_MASK);

    private Shortcuts() {
    }
}

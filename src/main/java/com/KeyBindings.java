package com;

import java.awt.event.KeyEvent;

/** The hotkeys of the list widgets. */
public final class KeyBindings {
    private KeyBindings() {
    }

    /** Toggles the check of a check-box list's selected items. */
    public static final KeyShortcut listKey = new KeyShortcut(Integer.valueOf(KeyEvent.VK_SPACE));
}

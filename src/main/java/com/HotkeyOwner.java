package com;

import javax.swing.KeyStroke;

/**
 * A component that takes hotkeys of its own: each hotkey is registered for the component (HotkeyRegistry) and can be
 * looked up or released by its key.
 */
public interface HotkeyOwner {
    KeyStrokeBinding createBinding(KeyShortcut key);

    KeyStrokeBinding lookupBinding(KeyShortcut key);

    KeyStrokeBinding createBinding(KeyStroke spec);

    KeyStrokeBinding releaseBinding(KeyShortcut key);
}

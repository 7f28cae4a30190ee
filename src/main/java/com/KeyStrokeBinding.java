package com;

import javax.swing.JComponent;

/**
 * A hotkey registered for a component: the component and its shortcut.
 */
public class KeyStrokeBinding {
    private final JComponent component;
    private final KeyShortcut shortcut;

    public KeyStrokeBinding(JComponent component, KeyShortcut shortcut) {
        this.component = component;
        this.shortcut = shortcut;
    }

    public JComponent getComponent() {
        return component;
    }

    public KeyShortcut getShortcut() {
        return shortcut;
    }
}

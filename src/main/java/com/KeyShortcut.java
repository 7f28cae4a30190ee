package com;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import java.util.Objects;

import javax.swing.KeyStroke;

/**
 * A hotkey: a key code with the Ctrl, Alt and Shift state it needs.
 */
public class KeyShortcut {
    private final boolean ctrl;
    private final boolean alt;
    private final boolean shift;
    private final Integer keyCode;

    public KeyShortcut(Integer keyCode) {
        this(false, false, false, keyCode);
    }

    public KeyShortcut(boolean ctrl, boolean alt, boolean shift, Integer keyCode) {
        this.ctrl = ctrl;
        this.alt = alt;
        this.shift = shift;
        this.keyCode = keyCode;
    }

    /** The hotkey of a key stroke. */
    public static KeyShortcut of(KeyStroke stroke) {
        int modifiers = stroke.getModifiers();
        return new KeyShortcut((modifiers & InputEvent.CTRL_DOWN_MASK) != 0, (modifiers & InputEvent.ALT_DOWN_MASK) != 0,
                (modifiers & InputEvent.SHIFT_DOWN_MASK) != 0, Integer.valueOf(stroke.getKeyCode()));
    }

    /** Whether the event is this hotkey's key with exactly its modifiers. */
    public boolean matches(KeyEvent e) {
        return keyCode != null && e.getKeyCode() == keyCode.intValue() && e.isControlDown() == ctrl
                && e.isAltDown() == alt && e.isShiftDown() == shift;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KeyShortcut)) {
            return false;
        }
        KeyShortcut other = (KeyShortcut) o;
        return ctrl == other.ctrl && alt == other.alt && shift == other.shift && Objects.equals(keyCode, other.keyCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Boolean.valueOf(ctrl), Boolean.valueOf(alt), Boolean.valueOf(shift), keyCode);
    }
}

package com;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/** Hotkeys: runs a key handler when its key stroke is typed inside a component. */
public final class KeyGuard {
    private KeyGuard() {
    }

    /**
     * Runs {@code handler} when {@code stroke} is pressed while the focus is in {@code forComponent};
     * the binding lives in {@code top}'s input and action maps.
     */
    public static void install(JComponent top, JComponent forComponent, KeyStroke stroke, KeyContext handler) {
        int condition = top == forComponent ? JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT : JComponent.WHEN_IN_FOCUSED_WINDOW;
        Object key = new Object();
        top.getInputMap(condition).put(stroke, key);
        top.getActionMap().put(key, new HotkeyAction(stroke, handler));
    }

    static final class HotkeyAction extends AbstractAction {
        final KeyStroke stroke;
        final KeyContext handler;

        HotkeyAction(KeyStroke stroke, KeyContext handler) {
            this.stroke = stroke;
            this.handler = handler;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            JComponent source = (JComponent) e.getSource();
            handler.onKey(new KeyEvent(source, KeyEvent.KEY_PRESSED, e.getWhen(), stroke.getModifiers(),
                    stroke.getKeyCode(), KeyEvent.CHAR_UNDEFINED));
        }
    }
}

package com;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/** Hotkeys: runs a key handler when its key stroke is typed inside a component. */
public final class HotkeyRegistry {
    private HotkeyRegistry() {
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

    /** Whether the global hotkeys run. */
    public static boolean enabled = true;
    private static boolean initialized;
    private static final List bindings = new ArrayList();

    /** Starts listening to every key event of the program (KeyEventFilter). */
    public static synchronized void initialize() {
        if (!initialized) {
            initialized = true;
            Toolkit.getDefaultToolkit().addAWTEventListener(new KeyEventFilter(), AWTEvent.KEY_EVENT_MASK);
        }
    }

    /** Registers a global hotkey that clicks the component (a button) while it is showing and enabled. */
    public static synchronized KeyStrokeBinding bind(JComponent component, KeyShortcut shortcut) {
        KeyStrokeBinding binding = new KeyStrokeBinding(component, shortcut);
        bindings.add(binding);
        return binding;
    }

    public static synchronized void release(KeyStrokeBinding binding) {
        bindings.remove(binding);
    }

    /** The component's hotkey for the shortcut; null if none. */
    public static synchronized KeyStrokeBinding lookup(JComponent component, KeyShortcut shortcut) {
        for (Iterator it = bindings.iterator(); it.hasNext(); ) {
            KeyStrokeBinding binding = (KeyStrokeBinding) it.next();
            if (binding.getComponent() == component && Objects.equals(binding.getShortcut(), shortcut)) {
                return binding;
            }
        }
        return null;
    }

    /** Removes the component's hotkey for the shortcut and returns it; null if none. */
    public static synchronized KeyStrokeBinding release(JComponent component, KeyShortcut shortcut) {
        KeyStrokeBinding binding = lookup(component, shortcut);
        release(binding);
        return binding;
    }

    private static synchronized List matching(KeyEvent event) {
        List found = new ArrayList();
        for (Iterator it = bindings.iterator(); it.hasNext(); ) {
            KeyStrokeBinding binding = (KeyStrokeBinding) it.next();
            JComponent component = binding.getComponent();
            if (binding.getShortcut() != null && binding.getShortcut().matches(event) && component.isShowing()
                    && component.isEnabled()) {
                found.add(binding);
            }
        }
        return found;
    }

    /** Whether a global hotkey answers the event. */
    public static boolean accepts(KeyEvent event) {
        return !matching(event).isEmpty();
    }

    /** Runs the global hotkeys that answer the event. */
    public static void handle(KeyEvent event) {
        for (Iterator it = matching(event).iterator(); it.hasNext(); ) {
            JComponent component = ((KeyStrokeBinding) it.next()).getComponent();
            if (component instanceof AbstractButton) {
                ((AbstractButton) component).doClick(0);
                event.consume();
            }
        }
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

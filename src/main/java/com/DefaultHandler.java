package com;

import java.awt.event.ActionListener;

/**
 * A component that handles its own action and is pressed with the mouse (see PressMouseListener); also the
 * settings target that Configurable extends.
 */
public interface DefaultHandler extends ActionListener {

    boolean isEnabled();

    boolean requestFocusInWindow();

    void repaint();

    /** Runs the component's action. */
    void firePress();

    boolean isPressable();

    boolean isPressed();

    void setPressed(boolean pressed);

    // Guard read by PressMouseListener: non-null keeps it on its working path.
    static FlowToken[] flowState() {
        return new FlowToken[0];
    }

    static boolean isPressable(DefaultHandler handler) {
        return handler.isPressable();
    }

    static boolean isPressed(DefaultHandler handler) {
        return handler.isPressed();
    }

    static void setPressed(DefaultHandler handler, boolean pressed) {
        handler.setPressed(pressed);
    }
}

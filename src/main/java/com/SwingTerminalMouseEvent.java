package com;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

/**
 * A Swing mouse event in the terminal's form: buttons and modifier keys in the codes of xterm's mouse reports.
 * The context is a branch guard of the wheel event's constructor, unset on its callers' normal path.
 */
public class SwingTerminalMouseEvent extends TerminalMouseEvent {
    private static String context;

    public SwingTerminalMouseEvent(MouseEvent event) {
        super(coordinate(event), modifiersOf(event));
    }

    /** The report's button code: 0 to 2 for the left, middle and right button, 64 and 65 for the wheel up and down. */
    static int coordinate(MouseEvent event) {
        if (event instanceof MouseWheelEvent) {
            return ((MouseWheelEvent) event).getWheelRotation() < 0 ? 64 : 65;
        }
        switch (event.getButton()) {
            case MouseEvent.BUTTON1:
                return 0;
            case MouseEvent.BUTTON2:
                return 1;
            case MouseEvent.BUTTON3:
                return 2;
            default:
                return 3;
        }
    }

    /** The report's modifier bits: 4 for shift, 8 for meta or alt, 16 for control. */
    static int modifiersOf(MouseEvent event) {
        int modifiers = event.getModifiersEx();
        int bits = 0;
        if ((modifiers & InputEvent.SHIFT_DOWN_MASK) != 0) bits |= 4;
        if ((modifiers & (InputEvent.META_DOWN_MASK | InputEvent.ALT_DOWN_MASK)) != 0) bits |= 8;
        if ((modifiers & InputEvent.CTRL_DOWN_MASK) != 0) bits |= 16;
        return bits;
    }

    static String currentContext() {
        return context;
    }

    static void setContext(String value) {
        context = value;
    }
}

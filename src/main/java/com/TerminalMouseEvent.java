package com;

/** A mouse event as the terminal reports it to the program: the button code and the modifier keys held. */
public class TerminalMouseEvent {
    final int buttonCode;
    final int modifierKeys;

    public TerminalMouseEvent(int buttonCode, int modifierKeys) {
        this.buttonCode = buttonCode;
        this.modifierKeys = modifierKeys;
    }
}

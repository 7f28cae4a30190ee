/*
 * Key listener for a TerminalWidget: while TerminalWidget.currentMode() is nonzero, pressing the
 * key whose code is escapeKeyCode calls cancel() on the widget, and any other press goes to
 * KeyAdapter's default, which does nothing.
 */
package com;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EscapeKeyListener extends KeyAdapter
{
    final TerminalWidget owner;
    final Controller context;
    /**
     * Compared against KeyEvent.getKeyCode() after an int cast, and set once in the static
     * initializer.
     */
    private static final long escapeKeyCode;
    
    @Override
    public void keyPressed(final KeyEvent keyEvent) {
        final int mode = TerminalWidget.currentMode();
        if (mode != 0) {
            if (keyEvent.getKeyCode() != (int)EscapeKeyListener.escapeKeyCode) {
                super.keyPressed(keyEvent);
                return;
            }
            this.owner.cancel();
        }
        if (mode != 0) {
            return;
        }
        super.keyPressed(keyEvent);
    }
    
    EscapeKeyListener(final Controller context, final TerminalWidget owner) {
        super();
        this.context = context;
        this.owner = owner;
    }
    
    static {
        escapeKeyCode = 0xa410e2e5c1186601L ^ 0x53488512c118661aL;
    }
}

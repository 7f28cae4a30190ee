/*
 * Key handler that calls trigger on its target for every key event and ignores the event's
 * contents. It keeps a reference to its owning EscapeKeyCloser.
 */
package com;

import java.awt.event.KeyEvent;

class KeyPressForwarder implements KeyHandler {
    final BoundsOwner target;
    final EscapeKeyCloser owner;


    KeyPressForwarder(EscapeKeyCloser owner, BoundsOwner target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onKey(KeyEvent ke) {
        target.trigger();
    }
}

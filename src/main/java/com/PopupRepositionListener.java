/*
 * Keeps ClickTarget's popup placed against its owner by calling reposition whenever the owner
 * moves or resizes; while ClickTarget.getMode() is non-zero this happens only if the popup is
 * showing.
 */
package com;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class PopupRepositionListener extends ComponentAdapter {
    final ClickTarget owner;

    PopupRepositionListener(ClickTarget button) {
        super();
        owner = button;
    }

    @Override
    public void componentMoved(ComponentEvent ce) {
        int mode = ClickTarget.getMode();
        if (mode == 0 || owner.popup.isShowing()) {
            owner.reposition();
        }
    }

    @Override
    public void componentResized(ComponentEvent ce) {
        int shouldMirror = ClickTarget.getMode();
        if (shouldMirror == 0 || owner.popup.isShowing()) {
            owner.reposition();
        }
    }
}

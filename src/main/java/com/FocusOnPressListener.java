/*
 * Moves keyboard focus to the FileField whenever a mouse button is pressed on the component this
 * listener is added to.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class FocusOnPressListener extends MouseAdapter {
    final FileField component;

    FocusOnPressListener(FileField actioncomponent) {
        component = actioncomponent;
    }

    @Override
    public void mousePressed(MouseEvent mouseevent) {
        component.requestFocusInWindow();
    }
}

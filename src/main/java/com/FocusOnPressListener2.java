package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class FocusOnPressListener2 extends MouseAdapter {
    final FileField component;

    FocusOnPressListener2(FileField actioncomponent) {
        component = actioncomponent;
    }

    @Override
    public void mousePressed(MouseEvent mouseevent) {
        component.requestFocusInWindow();
    }
}

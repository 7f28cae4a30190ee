package com.baseframe;

import java.awt.Component;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Repaints a button when its state changes (pressed, rollover, selected). */
public class ChangeHandler implements ChangeListener {
    @Override
    public void stateChanged(ChangeEvent e) {
        ((Component) e.getSource()).repaint();
    }
}

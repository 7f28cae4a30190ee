package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

/**
 * A component that acts as a button (PressReleaseHandler): it knows when the mouse is over it and fires its action
 * on a left click, at the press or, by default, at a release inside it, while it is enabled.
 * The static flags are guard holders; each gives the value of the handler's normal path.
 */
public class HoverButton extends JComponent {
    boolean triggerOnPress;
    private boolean hovered;

    public HoverButton() {
        PressReleaseHandler handler = new PressReleaseHandler(this);
        addMouseListener(handler);
        addMouseMotionListener(handler);
    }

    static boolean primaryFlag() {
        return false;
    }

    static boolean secondaryFlag() {
        return true;
    }

    void setHovered(boolean hovered) {
        this.hovered = hovered;
        repaint();
    }

    public void addActionListener(ActionListener listener) {
        listenerList.add(ActionListener.class, listener);
    }

    void fireAction() {
        ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null);
        for (ActionListener listener : listenerList.getListeners(ActionListener.class)) {
            listener.actionPerformed(event);
        }
    }
}

package com;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JWindow;

/** A notification: a popup message shown in a window of its own, which the holder of its screen places. */
public class Notification extends PopupMessage {
    private JWindow frame;

    /** Guard holder: null sends the notification code down its real path. */
    static BasePanel[] getPanels() {
        return null;
    }

    /** Shows the notification in its own window, owned by the component's window, at the given place. */
    public void show(Component component, int x, int y) {
        frame = new JWindow(component == null ? null : WindowUtils.getWindow(component));
        frame.getContentPane().add(this);
        frame.pack();
        frame.setLocation(x, y);
        frame.setVisible(true);
        fire(true);
    }

    /** The window the notification is shown in. */
    Window getFrame() {
        return frame;
    }

    Window getScreen() {
        return frame;
    }

    @Override
    public void close() {
        super.close();
        if (frame != null) {
            frame.dispose();
        }
    }
}

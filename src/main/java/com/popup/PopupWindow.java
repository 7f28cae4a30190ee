package com.popup;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JWindow;

/** A borderless popup window that can hide itself when it loses the focus. */
public class PopupWindow extends JWindow {
    private boolean autoHide;

    public PopupWindow(Window owner) {
        super(owner);
        addWindowFocusListener(new WindowAdapter() {
            @Override
            public void windowLostFocus(WindowEvent e) {
                if (autoHide) {
                    dispose();
                }
            }
        });
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }
}

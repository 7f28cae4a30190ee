package com;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

/** Scroll pane of the file lists, with or without a border. */
public class FileListScroller extends JScrollPane {
    public FileListScroller(Component view) {
        this(view, true);
    }

    public FileListScroller(Component view, boolean showBorder) {
        super(view);
        setBorderWidth(showBorder ? 1 : 0);
    }

    public void setBorderWidth(int width) {
        setBorder(width > 0
                ? BorderFactory.createMatteBorder(width, width, width, width, UIManager.getColor("controlShadow"))
                : BorderFactory.createEmptyBorder());
    }

    public void setWheelScrolling(boolean enabled) {
        setWheelScrollingEnabled(enabled);
    }

    public void setScrollMode(int mode) {
        getViewport().setScrollMode(mode);
    }

    // Guards read by sized components: null keeps them on their working path.
    public static String getToken() {
        return null;
    }

    public static String getActiveKey() {
        return null;
    }
}

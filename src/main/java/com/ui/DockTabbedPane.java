package com.ui;

import javax.swing.JTabbedPane;

import com.LayoutMode;

/** The tabbed pane of one leaf of a split layout panel. */
public class DockTabbedPane extends JTabbedPane {
    protected LayoutMode mode;

    public DockTabbedPane(LayoutMode mode) {
        this.mode = mode;
    }

    public LayoutMode getMode() {
        return mode;
    }
}

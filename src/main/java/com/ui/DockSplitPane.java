package com.ui;

import java.awt.Component;

import javax.swing.JSplitPane;

/** The split pane of one split node of a split layout panel. */
public class DockSplitPane extends JSplitPane {
    public DockSplitPane(int orientation, Component first, Component second) {
        super(orientation, true, first, second);
        setResizeWeight(0.5);
    }
}

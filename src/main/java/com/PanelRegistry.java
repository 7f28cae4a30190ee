package com;

import java.awt.Window;

import javax.swing.JRootPane;

/** Finds the highlighting glass pane (HighlightGlassPane) of a window, installing it on first use. */
public class PanelRegistry {

    /** @return the window's panel, or null when the window has no root pane */
    public static HighlightGlassPane findPanel(Window window) {
        JRootPane rootPane = WindowUtils.getRootPane(window);
        if (rootPane == null) {
            return null;
        }
        if (rootPane.getGlassPane() instanceof HighlightGlassPane) {
            return (HighlightGlassPane) rootPane.getGlassPane();
        }
        HighlightGlassPane panel = new HighlightGlassPane(window);
        rootPane.setGlassPane(panel);
        return panel;
    }
}

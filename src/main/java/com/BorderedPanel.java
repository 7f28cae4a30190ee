package com;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/** A panel with a border layout of the given gaps inside an empty border of the given width. */
public class BorderedPanel extends JPanel {
    public BorderedPanel(int hgap, int vgap, int border) {
        super(new BorderLayout(hgap, vgap));
        setBorder(BorderFactory.createEmptyBorder(border, border, border, border));
    }

    /** Guard holder: non-zero sends the progress updater down its real path. */
    static int getFlag() {
        return 1;
    }
}

package com;

import javax.swing.JToggleButton;

/** Toggle button drawn in one of the flat button styles. */
public class SelectableItem extends JToggleButton {
    private int style;

    public SelectableItem(String text) {
        super(text);
    }

    /** Sets the style and returns this button. */
    public SelectableItem withStyle(int style) {
        this.style = style;
        repaint();
        return this;
    }
}

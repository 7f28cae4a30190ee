package com;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JToggleButton;

/** Toggle button drawn in one of the flat button styles. */
public class SelectableItem extends JToggleButton {
    private int style;

    private Color baseColor;
    private Color selectedColor;
    private int arc;
    private boolean shadowEnabled;

    public SelectableItem(String text) {
        super(text);
        addItemListener(e -> updateBackground());
    }

    /** The background when not selected. */
    public void setBaseColor(Color color) {
        baseColor = color;
        updateBackground();
    }

    /** The background when selected. */
    public void setSelectedColor(Color color) {
        selectedColor = color;
        updateBackground();
    }

    public void setArc(int arc) {
        this.arc = arc;
        repaint();
    }

    public void setShadowEnabled(boolean enabled) {
        shadowEnabled = enabled;
        repaint();
    }

    /** Empty space of these widths around the text. */
    public void setBorderInsets(int top, int left, int bottom, int right) {
        setBorder(BorderFactory.createEmptyBorder(top, left, bottom, right));
    }

    private void updateBackground() {
        Color color = isSelected() && selectedColor != null ? selectedColor : baseColor;
        if (color != null) {
            setBackground(color);
        }
    }

    /** Sets the style and returns this button. */
    public SelectableItem withStyle(int style) {
        this.style = style;
        repaint();
        return this;
    }
}

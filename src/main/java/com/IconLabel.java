package com;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * A label with padding. Text given together with format arguments is taken as a language key: when a text
 * is loaded for it, the label shows that text and follows language updates.
 */
public class IconLabel extends JLabel {
    public IconLabel() {
    }

    public IconLabel(String text) {
        super(text);
    }

    public IconLabel(String text, Icon icon) {
        super(text, icon, LEADING);
    }

    public IconLabel(Icon icon, int horizontalAlignment) {
        super(icon, horizontalAlignment);
    }

    public IconLabel(String text, int horizontalAlignment, Object[] args) {
        this(text, null, horizontalAlignment, args);
    }

    public IconLabel(String text, Icon icon, int horizontalAlignment, Object[] args) {
        super(text, icon, horizontalAlignment);
        if (ComponentRegistry.accepts(text)) {
            ComponentRegistry.writeFormatted(this, text, args);
            setText(ComponentRegistry.format(text, args));
        }
    }

    public void setPadding(int top, int left, int bottom, int right) {
        setBorder(BorderFactory.createEmptyBorder(top, left, bottom, right));
    }

    /** The title is shown as the label's tool tip. */
    public void setTitle(String title) {
        setToolTipText(title);
    }
}

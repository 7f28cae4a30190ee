package com;

import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * Outlines a text field in the selection colour, with corners rounded by the field's arcs, while the field is
 * highlighted (see HighlightPanel).
 */
public class PanelPainter {

    public void paint(Graphics2D g, DecoratedTextField field) {
        int width = field.getWidth() - 1;
        int height = field.getHeight() - 1;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (field.isHighlighted()) {
            g.setColor(field.getSelectionColor());
            g.drawRoundRect(0, 0, width, height, field.getArcWidth(), field.getArcHeight());
        }
    }
}

package com;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * UI of a split button (PopupButton): the button's right end is the split part, the popup icon with {@code gap}
 * pixels on each side, {@code offset} pixels from the edge, behind a line; it lights up under the mouse.
 */
public class PopupUI extends GradientButtonUI {
    private static final int ARROW = 7;

    private ImageIcon icon;
    private int gap = 3;
    private int offset = 0;

    public ImageIcon getIcon() {
        return icon;
    }

    public void setIcon(ImageIcon icon) {
        this.icon = icon;
        if (button != null) {
            button.revalidate();
            button.repaint();
        }
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
        if (button != null) {
            button.revalidate();
        }
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
        if (button != null) {
            button.revalidate();
        }
    }

    private int splitWidth() {
        return (icon != null ? icon.getIconWidth() : ARROW) + gap * 2;
    }

    /** The split part: a press there opens the menu. */
    public Rectangle getHitBounds(PopupButton button) {
        Insets insets = button.getInsets();
        int right = button.getWidth() - insets.right - offset;
        return new Rectangle(right - splitWidth(), insets.top, splitWidth(), button.getHeight() - insets.top - insets.bottom);
    }

    /** The split part with its line. */
    public Rectangle getRepaintBounds(PopupButton button) {
        Rectangle bounds = getHitBounds(button);
        bounds.grow(1, 0);
        return bounds;
    }

    @Override
    public Dimension getPreferredSize(JComponent component) {
        Dimension size = super.getPreferredSize(component);
        if (size != null) {
            size.width += splitWidth() + offset;
        }
        return size;
    }

    @Override
    public void paint(Graphics g, JComponent component) {
        super.paint(g, component);
        PopupButton popupButton = (PopupButton) component;
        Rectangle split = getHitBounds(popupButton);
        if (popupButton.hovered && popupButton.isEnabled()) {
            g.setColor(new Color(0, 0, 0, 24));
            g.fillRect(split.x, split.y, split.width, split.height);
        }
        g.setColor(Color.GRAY);
        g.drawLine(split.x, split.y + 2, split.x, split.y + split.height - 3);
        int x = split.x + gap;
        int y = split.y + split.height / 2;
        if (icon != null) {
            icon.paintIcon(component, g, x, y - icon.getIconHeight() / 2);
        } else {
            g.setColor(component.getForeground());
            g.fillPolygon(new int[] {x, x + ARROW, x + ARROW / 2}, new int[] {y - 2, y - 2, y + 2}, 3);
        }
    }
}

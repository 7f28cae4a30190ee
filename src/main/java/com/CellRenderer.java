package com;

import java.awt.AlphaComposite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * The check box that renders one item of a check-box list. A change of its check may fade in over the next
 * paints (the list repaints the row that many times).
 */
public class CellRenderer extends CheckBoxBase {
    private static final int FADE_STEPS = 6;
    private int fade;

    public CellRenderer() {
        setOpaque(false);
    }

    /** Shows the check; animated, a change fades in. */
    public void update(boolean selected, boolean animated) {
        if (animated && selected != isSelected()) {
            fade = FADE_STEPS;
        }
        setSelected(selected);
    }

    public void setMargins(int top, int left, int bottom, int right) {
        setMargin(new Insets(top, left, bottom, right));
    }

    /** The area of the check box's icon in a cell of the renderer's preferred size, in the cell's coordinates. */
    public Rectangle getHitArea() {
        Insets insets = getInsets();
        Dimension size = getPreferredSize();
        Rectangle view = new Rectangle(insets.left, insets.top, size.width - insets.left - insets.right,
                size.height - insets.top - insets.bottom);
        Rectangle icon = new Rectangle();
        SwingUtilities.layoutCompoundLabel(this, getFontMetrics(getFont()), getText(), UIManager.getIcon("CheckBox.icon"),
                getVerticalAlignment(), getHorizontalAlignment(), getVerticalTextPosition(), getHorizontalTextPosition(),
                view, icon, new Rectangle(), getIconTextGap());
        return icon;
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (fade <= 0) {
            super.paintComponent(g);
            return;
        }
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (FADE_STEPS - fade + 1f) / (FADE_STEPS + 1f)));
        super.paintComponent(g2);
        g2.dispose();
        fade--;
    }
}

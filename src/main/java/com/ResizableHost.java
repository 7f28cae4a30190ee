package com;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/** A component shown next to an anchor; while active it follows the anchor (ComponentMoveListener). */
public class ResizableHost extends JComponent {
    boolean active = true;

    /** Places the host at the provider's bounds, given relative to the anchor, in its parent's coordinates. */
    void applyBounds(Component anchor, BoundsProvider provider) {
        setBounds(toParent(this, anchor, (Rectangle) provider.getBounds()));
    }

    static Rectangle toParent(Component placed, Component anchor, Rectangle bounds) {
        if (placed.getParent() == null) {
            return bounds;
        }
        Point origin = SwingUtilities.convertPoint(anchor, bounds.x, bounds.y, placed.getParent());
        return new Rectangle(origin.x, origin.y, bounds.width, bounds.height);
    }
}

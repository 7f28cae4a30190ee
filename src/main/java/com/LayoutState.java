package com;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Where a DockLayout puts the components of its container. The edges hold bars of components, each with a leading
 * and a trailing group (constraints such as TOP and TOP_TRAILING); the top and bottom bars run between the side
 * bars. The space left inside the bars is shared like a BorderLayout's by the NORTH, SOUTH, WEST, EAST and CENTER
 * components.
 */
public class LayoutState {
    public static final String TOP = "top";
    public static final String TOP_TRAILING = "top.trailing";
    public static final String BOTTOM = "bottom";
    public static final String BOTTOM_TRAILING = "bottom.trailing";
    public static final String LEFT = "left";
    public static final String LEFT_TRAILING = "left.trailing";
    public static final String RIGHT = "right";
    public static final String RIGHT_TRAILING = "right.trailing";
    public static final String NORTH = "North";
    public static final String SOUTH = "South";
    public static final String WEST = "West";
    public static final String EAST = "East";
    public static final String CENTER = "Center";

    final Rectangle bounds;
    final int gap;
    final List topLeading = new ArrayList();
    final List topTrailing = new ArrayList();
    final List bottomLeading = new ArrayList();
    final List bottomTrailing = new ArrayList();
    final List leftLeading = new ArrayList();
    final List leftTrailing = new ArrayList();
    final List rightLeading = new ArrayList();
    final List rightTrailing = new ArrayList();
    final boolean hasTop;
    final boolean hasBottom;
    final boolean hasLeft;
    final boolean hasRight;
    /** Sizes of the whole bars and of their trailing groups, spacing included. */
    final Dimension topSize;
    final Dimension bottomSize;
    final Dimension leftSize;
    final Dimension rightSize;
    final Dimension topTrailingSize;
    final Dimension bottomTrailingSize;
    final Dimension leftTrailingSize;
    final Dimension rightTrailingSize;
    /** The room the bars take at each edge, their borders included. */
    final Dimension topMargin;
    final Dimension bottomMargin;
    final Dimension leftMargin;
    final Dimension rightMargin;
    Component northComponent;
    Component southComponent;
    Component westComponent;
    Component eastComponent;
    Component centerComponent;
    final Rectangle northBounds = new Rectangle();
    final Rectangle southBounds = new Rectangle();
    final Rectangle westBounds = new Rectangle();
    final Rectangle eastBounds = new Rectangle();
    final Rectangle centerBounds = new Rectangle();

    public LayoutState(DockLayout layout, Container container) {
        Insets insets = container.getInsets();
        Insets margin = layout.getMargin();
        Insets border = layout.getBorder();
        int spacing = layout.getSpacing();
        bounds = new Rectangle(insets.left + margin.left, insets.top + margin.top,
                container.getWidth() - insets.left - insets.right - margin.left - margin.right,
                container.getHeight() - insets.top - insets.bottom - margin.top - margin.bottom);
        gap = layout.getPadding();
        Map constraints = layout.getConstraints();
        for (int i = 0; i < container.getComponentCount(); i++) {
            Component child = container.getComponent(i);
            if (child.isVisible()) {
                sort(child, (String) constraints.get(child));
            }
        }
        hasTop = !topLeading.isEmpty() || !topTrailing.isEmpty();
        hasBottom = !bottomLeading.isEmpty() || !bottomTrailing.isEmpty();
        hasLeft = !leftLeading.isEmpty() || !leftTrailing.isEmpty();
        hasRight = !rightLeading.isEmpty() || !rightTrailing.isEmpty();
        topTrailingSize = measure(topTrailing, true, spacing);
        bottomTrailingSize = measure(bottomTrailing, true, spacing);
        leftTrailingSize = measure(leftTrailing, false, spacing);
        rightTrailingSize = measure(rightTrailing, false, spacing);
        topSize = join(measure(topLeading, true, spacing), topTrailingSize, true, spacing);
        bottomSize = join(measure(bottomLeading, true, spacing), bottomTrailingSize, true, spacing);
        leftSize = join(measure(leftLeading, false, spacing), leftTrailingSize, false, spacing);
        rightSize = join(measure(rightLeading, false, spacing), rightTrailingSize, false, spacing);
        topMargin = new Dimension(0, hasTop ? topSize.height + border.top + border.bottom : 0);
        bottomMargin = new Dimension(0, hasBottom ? bottomSize.height + border.top + border.bottom : 0);
        leftMargin = new Dimension(hasLeft ? leftSize.width + border.left + border.right : 0, 0);
        rightMargin = new Dimension(hasRight ? rightSize.width + border.left + border.right : 0, 0);
        placeRegions(spacing);
    }

    private void sort(Component child, String constraint) {
        if (TOP.equals(constraint)) {
            topLeading.add(child);
        } else if (TOP_TRAILING.equals(constraint)) {
            topTrailing.add(child);
        } else if (BOTTOM.equals(constraint)) {
            bottomLeading.add(child);
        } else if (BOTTOM_TRAILING.equals(constraint)) {
            bottomTrailing.add(child);
        } else if (LEFT.equals(constraint)) {
            leftLeading.add(child);
        } else if (LEFT_TRAILING.equals(constraint)) {
            leftTrailing.add(child);
        } else if (RIGHT.equals(constraint)) {
            rightLeading.add(child);
        } else if (RIGHT_TRAILING.equals(constraint)) {
            rightTrailing.add(child);
        } else if (NORTH.equals(constraint)) {
            northComponent = child;
        } else if (SOUTH.equals(constraint)) {
            southComponent = child;
        } else if (WEST.equals(constraint)) {
            westComponent = child;
        } else if (EAST.equals(constraint)) {
            eastComponent = child;
        } else {
            centerComponent = child;
        }
    }

    /** The size of a group laid along a bar: lengths and spacing add up, the depth is the largest. */
    private static Dimension measure(List group, boolean horizontal, int spacing) {
        Dimension size = new Dimension();
        for (Iterator it = group.iterator(); it.hasNext(); ) {
            Dimension d = ((Component) it.next()).getPreferredSize();
            if (horizontal) {
                size.width += d.width + (size.width > 0 ? spacing : 0);
                size.height = Math.max(size.height, d.height);
            } else {
                size.height += d.height + (size.height > 0 ? spacing : 0);
                size.width = Math.max(size.width, d.width);
            }
        }
        return size;
    }

    private static Dimension join(Dimension leading, Dimension trailing, boolean horizontal, int spacing) {
        if (horizontal) {
            int between = leading.width > 0 && trailing.width > 0 ? spacing : 0;
            return new Dimension(leading.width + between + trailing.width, Math.max(leading.height, trailing.height));
        }
        int between = leading.height > 0 && trailing.height > 0 ? spacing : 0;
        return new Dimension(Math.max(leading.width, trailing.width), leading.height + between + trailing.height);
    }

    /** Shares the space inside the bars among the region components, as a BorderLayout does. */
    private void placeRegions(int spacing) {
        int left = bounds.x + leftMargin.width;
        int right = bounds.x + bounds.width - rightMargin.width;
        int top = bounds.y + topMargin.height;
        int bottom = bounds.y + bounds.height - bottomMargin.height;
        if (northComponent != null) {
            int h = northComponent.getPreferredSize().height;
            northBounds.setBounds(left, top, right - left, h);
            top += h + spacing;
        }
        if (southComponent != null) {
            int h = southComponent.getPreferredSize().height;
            southBounds.setBounds(left, bottom - h, right - left, h);
            bottom -= h + spacing;
        }
        if (westComponent != null) {
            int w = westComponent.getPreferredSize().width;
            westBounds.setBounds(left, top, w, bottom - top);
            left += w + spacing;
        }
        if (eastComponent != null) {
            int w = eastComponent.getPreferredSize().width;
            eastBounds.setBounds(right - w, top, w, bottom - top);
            right -= w + spacing;
        }
        centerBounds.setBounds(left, top, Math.max(right - left, 0), Math.max(bottom - top, 0));
    }
}

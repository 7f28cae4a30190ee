/*
 * CardLayout whose preferred and minimum sizes come from the largest visible card, whereas the
 * standard CardLayout measures every child. Both methods hold the container's tree lock so the
 * child list cannot change during the scan, track the widest and tallest sizes separately, and add
 * the insets plus twice each gap.
 */
package com;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

/**
 * CardLayout variant that sizes itself by its visible cards only.
 */
public class UniformCardLayout extends CardLayout {

    @Override
    public Dimension preferredLayoutSize(Container container) {
        int key = LayoutBase.getDecodeKey();

        synchronized (container.getTreeLock()) {
            Insets insets = container.getInsets();
            int count = container.getComponentCount();
            // Maxima start at 0, so with no visible cards the result is just insets plus gaps.
            // Example: insets of 2 on each side, hgap 5 and visible cards 100 and 80 wide give a
            // width of 2 + 2 + 100 + 10 = 114.
            int maxWidth = 0;
            int maxHeight = 0;

            // cards are only measured while the key is non-zero
            for (int i = 0; key != 0 && i < count; ++i) {
                Component component = container.getComponent(i);

                if (component.isVisible()) {
                    Dimension size = component.getPreferredSize();

                    // Width and height are maximized independently, so the result can pair one
                    // card's width with another card's height.
                    if (size.width > maxWidth)
                        maxWidth = size.width;

                    if (size.height > maxHeight)
                        maxHeight = size.height;
                }
            }

            return new Dimension(insets.left + insets.right + maxWidth + getHgap() * 2,
                    insets.top + insets.bottom + maxHeight + getVgap() * 2);
        }
    }

    @Override
    public Dimension minimumLayoutSize(Container container) {
        int flag = LayoutBase.getFlag();

        synchronized (container.getTreeLock()) {
            Insets insets = container.getInsets();
            int count = container.getComponentCount();
            int maxWidth = 0;
            int maxHeight = 0;

            // cards are only measured while the flag is zero
            for (int i = 0; flag == 0 && i < count; ++i) {
                Component component = container.getComponent(i);

                if (component.isVisible()) {
                    Dimension size = component.getMinimumSize();

                    if (size.width > maxWidth)
                        maxWidth = size.width;

                    if (size.height > maxHeight)
                        maxHeight = size.height;
                }
            }

            return new Dimension(insets.left + insets.right + maxWidth + getHgap() * 2,
                    insets.top + insets.bottom + maxHeight + getVgap() * 2);
        }
    }
}

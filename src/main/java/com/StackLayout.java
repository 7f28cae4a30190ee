/*
 * Lays out the items of a CollapsiblePaneColumn in a single row or column, with a gap between
 * items only in separated mode. computeSize adds item sizes along the main axis and takes the
 * maximum across it, then adds gaps and insets; it serves both the preferred and the minimum size.
 * layoutContainer places items at their preferred lengths or, for a flexible column, starts from
 * base sizes and shares leftover space among items with positive flex. Items come from the column
 * given to the constructor, not from the container passed in, and each must be a FadingComponent.
 */
package com;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StackLayout extends LayoutBase {

	private final CollapsiblePaneColumn panel;
	
	public StackLayout(CollapsiblePaneColumn panel) {
		this.panel = panel;
	}
	
	@Override
	public Dimension preferredLayoutSize(Container parent) {
		return computeSize(parent, true);
	}
	
	@Override
	public Dimension minimumLayoutSize(Container parent) {
		return computeSize(parent, false);
	}
	
	private Dimension computeSize(Container parent, boolean isPreferred) {
		List l = panel.getItems();
		int halign = panel.getMode() == LayoutMode.separated ? panel.getGap() : 0;
		Dimension d = new Dimension();
		// Orientation 0 means a horizontal row; any other value stacks items vertically.
		boolean isHorizontal = 0 == panel.getOrientation();
		for (Iterator iter = l.iterator(); iter.hasNext();) {
			FadingComponent c = (FadingComponent) iter.next();
			// A flexible column reports base sizes as its minimum, since flex can grow items from
			// there; otherwise both sizes use preferred sizes.
			Dimension dc = isPreferred ? c.getPreferredSize() : (panel.isFlexible() ? c.getBaseSize() : c.getPreferredSize());
			if (isHorizontal) {
				d.width += dc.width;
				d.height = Math.max(d.height, dc.height);
			}
			else {
				d.width = Math.max(d.width, dc.width);
				d.height += dc.height;
			}
		}
		if (l.size() > 0) {
			if (isHorizontal) {
				// n items need n-1 gaps, so three items with gap 5 add 10.
				d.width += halign * (l.size() - 1);
			}
			else {
				d.height += halign * (l.size() - 1);
			}
		}
		Insets insets = parent.getInsets();
		d.width += insets.left + insets.right;
		d.height += insets.top + insets.bottom;
		return d;
	}
	
	@Override
	public void layoutContainer(Container parent) {
		List l = panel.getItems();
		int halign = panel.getMode() == LayoutMode.separated ? panel.getGap() : 0;
		Insets insets = parent.getInsets();
		Dimension parentSize = parent.getSize();
		int pWidth = parentSize.width - insets.left - insets.right;
		int pHeight = parentSize.height - insets.top - insets.bottom;
		boolean isHorizontal = 0 == panel.getOrientation();
		int x = insets.left;
		int y = insets.top;
		
		// All remaining space is divided up among the flexible components.
		if (panel.isFlexible()) {
			// Go through the components to compute the total desired size
			// and the total flex.
			float totalFlex = 0;
			// One gap is added up front because the loop subtracts a gap per item, which leaves
			// room for n-1 gaps.
			int totalSpace = (isHorizontal ? parentSize.width - insets.left - insets.right : parentSize.height - insets.top - insets.bottom)
					+ halign;
			List sizeList = new ArrayList();
			int flexCount = 0;
			int flexyOne = -1;
			for (Iterator iter = l.iterator(); iter.hasNext();) {
				FadingComponent c = (FadingComponent) iter.next();
				Dimension d = c.getBaseSize();
				sizeList.add(isHorizontal ? d.width : d.height);
				float flex = c.getFlex();
				totalFlex += flex;
				totalSpace -= (isHorizontal ? d.width : d.height) + halign;
				if (flex > 0) {
					// Tracks the last flexible item seen, which later absorbs the rounding
					// remainder.
					flexyOne = l.indexOf(c);
					flexCount++;
				}
			}
			
			// A single flexible component takes its flex as a plain fraction of the free space.
			if (flexCount == 1) {
				totalFlex = 1;
			}
			
			// Now that we've figured out the total desired size and flex, assign the new sizes.
			totalSpace = Math.max(totalSpace, 0);
			float flexyPix = 0;
			
			for (int i = 0; i < l.size(); ++i) {
				FadingComponent c = (FadingComponent) l.get(i);
				float flex = c.getFlex();
				int w = (Integer) sizeList.get(i);
				if (flex > 0) {
					// Each flexible share is floored and its fractional part collected, and the
					// rounded total goes to flexyOne. Example: 100 free pixels with flexes 1 and 2
					// give 33.33 and 66.67, floored to 33 and 66. The fractions sum to 1.0, so the
					// last item gets 67.
					flexyPix += (float) totalSpace * flex / totalFlex % 1;
					w += Math.round((float) Math.floor((float) totalSpace * flex / totalFlex));
					if (i == flexyOne) {
						w += Math.round(flexyPix);
					}
				}
				// The cross-axis size fills the width or height inside the insets.
				c.setBounds(x, y, isHorizontal ? w : pWidth, isHorizontal ? pHeight : w);
				if (isHorizontal) {
					x += w + halign;
				}
				else {
					y += w + halign;
				}
			}
		}
		else {
			// Without flex, items keep their preferred main-axis lengths and any leftover space
			// stays empty at the end.
			for (Iterator iter = l.iterator(); iter.hasNext();) {
				FadingComponent c = (FadingComponent) iter.next();
				Dimension d = c.getPreferredSize();
				c.setBounds(x, y, isHorizontal ? d.width : pWidth, isHorizontal ? pHeight : d.height);
				if (isHorizontal) {
					x += d.width + halign;
				}
				else {
					y += d.height + halign;
				}
			}
		}
	}
}

/*
 * Scroll pane whose preferred size fits a row of list items. Its width comes from the owning
 * ListPanel's item count, visible count and spacing.
 */
package com;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollBar;

class ExtendedScrollPane
		extends FileListScroller {

	final ListPanel owner;
	private static final long itemWidth = 0x1121ebd44fc55022L ^ 0x70b5f41c4fc55036L;

	ExtendedScrollPane(ListPanel pListPanel, Component pView, boolean pShowBorder) {
		super(pView, pShowBorder);
		owner = pListPanel;
	}

	@Override
	public Dimension getPreferredSize() {
		// The width never grows past the number of visible items.
		int lItemCount = Math.min(ListPanel.getItems(owner).size(), ListPanel.getVisibleCount(owner));
		JScrollBar lScrollBar = getHorizontalScrollBar();
		int lScrollBuffer = 0;
		// A visible horizontal scroll bar adds its own height so it does not cover the items.
		if(lScrollBar != null && lScrollBar.isShowing())
        {
            lScrollBuffer = lScrollBar.getPreferredSize().height;
        }
        // One extra item width is added; with 3 items and spacing 4 the width is 4 * itemWidth +
        // 12.
        return new Dimension((int) itemWidth * (lItemCount + 1) + lItemCount * ListPanel.getSpacing(owner), owner.getPreferredSize().height + lScrollBuffer);
    }
}

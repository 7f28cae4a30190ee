/*
 * Scroll pane that keeps its parent's preferred width but takes its height from the owning
 * FileChooserPanel's header.
 */
package com;

import java.awt.Component;
import java.awt.Dimension;

class HeightAdjustedScrollPane
		extends FileListScroller {

	final FileChooserPanel owner;

	HeightAdjustedScrollPane(FileChooserPanel pFileList, Component pView, boolean pShowBorder) {
		super(pView, pShowBorder);
		owner = pFileList;
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension lSize = super.getPreferredSize();
		// The view's own height is dropped, so the pane lines up with the header.
		lSize.height = FileChooserPanel.getHeader(owner).getPreferredSize().height;
		return lSize;
	}
}

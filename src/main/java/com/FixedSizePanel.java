/*
 * Transparent panel whose preferred size is fixed once at construction.
 */
package com;

import java.awt.Dimension;

public class FixedSizePanel extends BasePanel {
	public FixedSizePanel(int width, int height) {
		this(new Dimension(width, height));
	}

	public FixedSizePanel(Dimension d) {
		setOpaque(false);
		setPreferredSize(d);
	}
}

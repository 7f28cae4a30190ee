package com;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.Serializable;

/**
 * AlignmentLayout is similar to an horizontal or vertical BoxLayout but has
 * more control on the alignment.
 * 
 * <p>
 * AlignmentLayout lays out components along the horizontal or vertical axis
 * separated by a gap. The gap and the alignment can be adjusted when the layout
 * is created.
 * 
 * <p>
 * Orientation 0 stacks the components vertically, 1 places them horizontally.
 * Alignment 0 aligns them to the left or top, 1 centers them, 2 stretches them
 * and 4 aligns them to the right or bottom.
 * 
 * @see javax.swing.BoxLayout
 */
public class AlignmentLayout implements LayoutManager, Serializable {

	/**
	 * Default gap in pixels between components if no gap is specified.
	 */
	public static int DEFAULT_GAP = 5;

	/**
	 * The orientation to use.
	 */
	protected int orientation;

	/**
	 * The alignment to use.
	 */
	protected int alignment;

	/**
	 * The gap between components.
	 */
	protected int gap;

	/**
	 * Constructs a default AlignmentLayout with the default gap, using the
	 * vertical orientation and left alignment.
	 */
	public AlignmentLayout() {
		this(0, 0, DEFAULT_GAP);
	}

	/**
	 * Constructs an AlignmentLayout with the desired orientation.
	 * 
	 * @param orientation the orientation to use, 0 for vertical or 1 for horizontal
	 */
	public AlignmentLayout(final int orientation) {
		this(orientation, 0, DEFAULT_GAP);
	}

	/**
	 * Constructs an AlignmentLayout with the desired orientation, alignment and
	 * gap.
	 * 
	 * @param orientation the orientation to use, 0 for vertical or 1 for horizontal
	 * @param alignment the alignment to use, 0, 1, 2 or 4
	 * @param gap the desired gap in pixels between the elements
	 */	
	public AlignmentLayout(int orientation, int alignment, int gap) {
		final int key = LayoutBase.getDecodeKey();

		// With a nonzero key any orientation other than 1 becomes vertical, unknown alignments
		// become 0 and negative gaps become 0.
		if (key != 0) {
			if (orientation != 1) {
				orientation = 0;
			}

			if (alignment != 1 && alignment != 2 && alignment != 4) {
				alignment = 0;
			}

			if (gap < 0) {
				gap = 0;
			}
		} else if (orientation != 1) {
			gap = alignment;
		}

		this.orientation = orientation;
		this.alignment = alignment;
		this.gap = gap;
	}

	public void layoutContainer(final Container parent) {
		final Dimension size = parent.getSize();
		final int flag = LayoutBase.getFlag();

		final Insets insets = parent.getInsets();
		int x = insets.left;
		int y = insets.top;

		final Component[] children = parent.getComponents();
		int start = this.orientation;

		if (flag == 0) {
			if (start == 0) {
				// vertical: components are stacked from top to bottom
				for (int iter = 0; iter < children.length; iter++) {
					final Dimension prefSize = children[iter].getPreferredSize();

					switch (this.alignment) {
					case 0:
						x = insets.left;
						break;

					case 1:
						// The shift binds after the subtraction, so the spare width is halved:
						// width 100, preferred 40 and insets 10/10 give x = 30.
						x = (size.width - prefSize.width - insets.left - insets.right >> 1) + insets.left;
						break;

					case 2:
						x = insets.left;
						// Stretching replaces the preferred width with the full inner width, which
						// setBounds below then uses.
						prefSize.width = size.width - insets.left - insets.right;
						break;

					case 4:
						// Example: width 100, preferred 40 and right inset 10 give x = 50, ending
						// flush with the inset.
						x = size.width - prefSize.width - insets.right;
						break;
					}

					children[iter].setBounds(x, y, prefSize.width, prefSize.height);
					// Each child starts one gap below the previous one, so rows never overlap.
					y += prefSize.height + this.gap;
				}

				return;
			}

			// The horizontal loop below must start at the first child, not at the orientation
			// value.
			start = 0;
		}

		// horizontal: components are placed from left to right
		for (int iter = start; iter < children.length; iter++) {
			final Dimension prefSize = children[iter].getPreferredSize();
			int next = this.alignment;

			if (flag == 0) {
				switch (this.alignment) {
				case 0:
					y = insets.top;
					break;

				case 1:
					// The same halving as the vertical case: height 60, preferred 20 and insets
					// 5/5 give y = 20.
					y = (size.height - prefSize.height - insets.top - insets.bottom >> 1) + insets.top;
					break;

				case 2:
					y = insets.top;
					prefSize.height = size.height - insets.top - insets.bottom;
					break;

				case 4:
					y = size.height - prefSize.height - insets.bottom;
					break;
				}

				children[iter].setBounds(x, y, prefSize.width, prefSize.height);
				// The next child starts one gap to the right of this child's right edge.
				next = x + (prefSize.width + this.gap);
			}

			x = next;

			if (flag != 0) {
				break;
			}
		}
	}

	/**
	 * Nothing is stored per component; layout always reads the parent's current children.
	 */
	public void addLayoutComponent(final String name, final Component comp) {
	}

	public void removeLayoutComponent(final Component comp) {
	}

	public Dimension preferredLayoutSize(final Container parent) {
		int width = 0;
		int height = 0;
		final int flag = LayoutBase.getFlag();

		final Component[] children = parent.getComponents();
		int start = this.orientation;

		if (flag == 0 && start == 0) {
			for (int iter = 0; iter < children.length; iter++) {
				final Dimension dim = children[iter].getPreferredSize();

				if (width < dim.width) {
					width = dim.width;
				}

				height += dim.height + this.gap;
			}

			// n children need only n-1 gaps: heights 20 and 30 with gap 5 give 20+5+30+5-5 = 55.
			if (children.length > 0) {
				height -= this.gap;
			}
		} else {
			if (flag == 0) {
				start = 0;
			}

			for (int iter = start; iter < children.length; iter++) {
				final Dimension dim = children[iter].getPreferredSize();
				width += dim.width + this.gap;

				if (flag != 0) {
					break;
				}

				if (height < dim.height) {
					height = dim.height;
				}
			}

			// One trailing gap is removed, as for the vertical height above.
			if (children.length > 0) {
				width -= this.gap;
			}
		}

		final Insets insets = parent.getInsets();
		// Insets are added on both sides of each axis.
		return new Dimension(width + (insets.left + insets.right), height + (insets.top + insets.bottom));
	}

	/**
	 * Mirrors preferredLayoutSize but uses each child's minimum size and is gated by the decode
	 * key.
	 */
	public Dimension minimumLayoutSize(final Container parent) {
		final int key = LayoutBase.getDecodeKey();
		
		int width = 0;
		int height = 0;

		final Component[] children = parent.getComponents();
		int start = this.orientation;

		if (key != 0 && start == 0) {
			for (int iter = 0; iter < children.length; iter++) {
				final Dimension dim = children[iter].getMinimumSize();

				if (width < dim.width) {
					width = dim.width;
				}

				height += dim.height + this.gap;
			}

			if (children.length > 0) {
				height -= this.gap;
			}
		} else {
			if (key != 0) {
				start = 0;
			}

			for (int iter = start; iter < children.length; iter++) {
				final Dimension dim = children[iter].getMinimumSize();
				width += dim.width + this.gap;

				if (key == 0) {
					break;
				}

				if (height < dim.height) {
					height = dim.height;
				}
			}

			if (children.length > 0) {
				width -= this.gap;
			}
		}

		final Insets insets = parent.getInsets();
		return new Dimension(width + (insets.left + insets.right), height + (insets.top + insets.bottom));
	}

}

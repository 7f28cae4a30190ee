/*
 * Places a popup relative to its parent component within the parent's window. It returns the
 * popup's preferred size at the chosen offset. When the BoundsOwner flags are null, it picks left
 * or right alignment and below or above from the space available. When the flags are set, it
 * right-aligns and opens above.
 */
package com;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

class PopupBoundsProvider implements BoundsProvider {

	final BoundsOwner that;
	final Component parent;

	PopupBoundsProvider(BoundsOwner that, Component parent) {
		this.that = that;
		this.parent = parent;
	}

	public Rectangle computeBounds() {
		String[] pstate = BoundsOwner.getFlags();

		Rectangle pb = WindowUtils.getBoundsOf(parent);
		Dimension wb = WindowUtils.getWindow(parent).getSize();
		Dimension ttl = that.getPreferredSize();
		Point loc = new Point();
		if (pstate == null) {
			// Left-aligns (x 0) when the popup's right edge stays inside the window, or when the
			// space right of it exceeds pb.x. Otherwise it right-aligns with the parent.
			if (pb.x + ttl.width < wb.width || (wb.width - pb.x - ttl.width) > pb.x) {
				loc.x = 0;
			} else {
				loc.x = pb.width - ttl.width;
			}
		}

		if (pstate != null)
			loc.x = pb.width - ttl.width;

		// Opens below when the bottom edge fits; otherwise it compares the room below against
		// pb.y. For example, with pb.y 500, parent height 20, popup height 100 and window height
		// 560: 620 is not below 560, and the room below is -60, which is at most 500, so y = -100,
		// above the parent.
		int s1 = pb.y + pb.height + ttl.height;
		int s2 = wb.height;
		if (pstate == null) {
			if (s1 < s2)
				loc.y = pb.height;
			else {
				s1 = wb.height - pb.y - pb.height - ttl.height;
				s2 = pb.y;
				if (s1 <= s2)
					loc.y = -ttl.height;
				else
					loc.y = pb.height;
			}
		}

		if (pstate != null)
			loc.y = -ttl.height;

		return new Rectangle(loc, that.getPreferredSize());
	}

	@Override
	public Object getBounds() {
		return computeBounds();
	}

}

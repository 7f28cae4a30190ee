/*
 * Resizes the window that contains a component while the user drags with the left mouse button,
 * moving the side or corner named by a SwingConstants direction. install attaches one instance as
 * both mouse and motion listener. mousePressed records a screen anchor, each mouseDragged applies
 * the offset since that anchor to the window bounds and then moves the anchor, and mouseReleased
 * ends the drag.
 */
package com;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class WindowResizer extends MouseAdapter implements SwingConstants {
	public static void install(Component ac, int dir){
		WindowResizer wr = new WindowResizer(dir);
		ac.addMouseListener(wr);
		ac.addMouseMotionListener(wr);
	}
	
//---- non-static ----
	private boolean leftDown = false;
	/**
	 * Screen coordinates of the last press or applied drag step; -1 means no press has been seen
	 * yet.
	 */
	private int pressX = -1;
	private int pressY = -1;
	/**
	 * Which side or corner moves, as a SwingConstants direction value.
	 */
	private int edge = 0;

	public WindowResizer(int dir) {
		edge = dir;
		
	}

	public void mousePressed(MouseEvent me) {
		if (SwingUtilities.isLeftMouseButton(me))
			leftDown = true;
		pressX = me.getXOnScreen();
		pressY = me.getYOnScreen();
	}
	public void mouseDragged(MouseEvent me) {
		if (pressX == -1 || pressY == -1 || !leftDown)
			return;

		Component ac = me.getComponent();
		Window w = SwingHelper.getWindowAncestor(ac);
		Rectangle r = w.getBounds();

		Dimension minSize;
		boolean setMinSize;

		if (w instanceof JDialog){
			minSize = ((JDialog)w).getRootPane().getMinimumSize();
			// The minimum size is enforced only for undecorated frames and dialogs, and always for
			// other windows.
			setMinSize = ((JDialog)w).isUndecorated();
		} else if (w instanceof JFrame){
			minSize = ((JFrame)w).getRootPane().getMinimumSize();
			setMinSize = ((JFrame)w).isUndecorated();
		} else if (w instanceof JWindow){
			minSize = ((JWindow)w).getRootPane().getMinimumSize();
			setMinSize = true;
		} else {
			minSize = w.getMinimumSize();
			setMinSize = true;
		}
		
		int diffX = me.getXOnScreen() - pressX;
		int diffY = me.getYOnScreen() - pressY;
		/*
		 * do min size checking
		 */
		
		if (setMinSize){
			switch (edge) {
			case SwingConstants.EAST:
			case SwingConstants.NORTH_EAST:
			case SwingConstants.SOUTH_EAST:

				// A step that would take the window below its minimum drops that axis's movement;
				// for example, width 210, minimum 200 and an EAST drag of -20 would give 190, so
				// diffX becomes 0.
				if ((r.width + diffX) < minSize.width) {
					diffX = 0;
				}
				break;

			case SwingConstants.WEST:
			case SwingConstants.NORTH_WEST:
			case SwingConstants.SOUTH_WEST:
				if ((r.width - diffX) < minSize.width) {
					diffX = 0;
				}
				break;
			}
			switch (edge) {
			case SwingConstants.NORTH:
			case SwingConstants.NORTH_WEST:
			case SwingConstants.NORTH_EAST:
				if ((r.height - diffY) < minSize.height) {
					diffY = 0;
				}
				break;

			case SwingConstants.SOUTH:
			case SwingConstants.SOUTH_EAST:
			case SwingConstants.SOUTH_WEST:
				if ((r.height + diffY) < minSize.height) {
					diffY = 0;
				}
				break;
			}
		}
		
		if (diffX == 0 && diffY == 0)
			return;

		// North and west edges move the origin by the offset and shrink the size by the same
		// amount, so the opposite side stays put; for example, WEST with x 100, width 300 and
		// diffX 30 gives x 130 and width 270.
		if (edge == SwingConstants.NORTH_WEST) {
			w.setBounds(r.x + diffX, r.y + diffY, r.width - diffX, r.height - diffY);
		}
		if (edge == SwingConstants.NORTH) {
			w.setBounds(r.x, r.y + diffY, r.width, r.height - diffY);
		}
		if (edge == SwingConstants.NORTH_EAST) {
			w.setBounds(r.x, r.y + diffY, r.width + diffX, r.height - diffY);
		}

		if (edge == SwingConstants.WEST) {
			w.setBounds(r.x + diffX, r.y, r.width - diffX, r.height);
		}
		if (edge == SwingConstants.EAST) {
			w.setBounds(r.x, r.y, r.width + diffX, r.height);
		}

		if (edge == SwingConstants.SOUTH_WEST) {
			w.setBounds(r.x + diffX, r.y, r.width - diffX, r.height + diffY);
		}
		if (edge == SwingConstants.SOUTH) {
			w.setBounds(r.x, r.y, r.width, r.height + diffY);
		}
		if (edge == SwingConstants.SOUTH_EAST) {
			w.setBounds(r.x, r.y, r.width + diffX, r.height + diffY);
		}

		// Re-anchoring makes each drag event apply only its own increment.
		pressX = me.getXOnScreen();
		pressY = me.getYOnScreen();
	}

	public void mouseReleased(MouseEvent me) {
		leftDown = false;
	}
}

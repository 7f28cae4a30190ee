/*
 * Positions the children of a RadialContainer either in one vertical column or on a circle around
 * the container's centre, based on the container's mode and an animation progress value.
 * layoutContainer passes the progress through RandomUtils.squareFloat and hands it to layoutLinear
 * or layoutCircular. Those methods compute a point for each child and place it by its top-left
 * corner (placeComponent) or by its centre (placeCentered). getAngleStep and getStartAngle serve
 * both the circular layout and getComponentAngle. preferredLayoutSize and getOriginFor agree that
 * circular modes fill a square twice the radius wide.
 */
package com;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;

/**
 * Layout manager for radial containers.
 */
public class CircleLayout extends LayoutBase {

	@Override
	public void layoutContainer(Container parent) {
		RadialContainer panel = (RadialContainer) parent;
		float f = RandomUtils.squareFloat(panel.getProgress());
		// While the container reports a mode change, the pending mode decides the arrangement
		// rather than the current one.
		RadialMode mode = panel.isChangingMode() ? panel.getPendingMode() : panel.getMode();
		if (!mode.isCircular()) {
			layoutLinear(panel, f, mode);
		}
		else {
			layoutCircular(panel, f, mode);
		}
	}
	
	/**
	 * Only topToBottom is handled, so any other non-circular mode leaves the children where they
	 * are. Each step is the tallest child's height scaled by progress and truncated back to int:
	 * at 0 all children overlap at the origin. With height 30 and progress 0.5 the tops fall at 0,
	 * 15, 30 and so on.
	 */
	protected void layoutLinear(RadialContainer parent, float progress, RadialMode mode) {
		Dimension d = WindowUtils.getMaxSize(parent.getComponents());
		int space = parent.getComponentCount();
		switch (mode) {
		case topToBottom:
			int x = 0;
			int y = 0;
			for (int i = 0; i < space; ++i) {
				placeComponent(parent, i, x, y);
				y += d.height * progress;
			}
			break;
		}
	}
	
	protected void placeComponent(RadialContainer parent, int index, int x, int y) {
		Component c = parent.getComponent(index);
		Dimension d = c.getPreferredSize();
		c.setBounds(x, y, d.width, d.height);
	}
	
	/**
	 * Children sit on a circle around (radius, radius) that is pulled in by half the largest child
	 * dimension, so the biggest child stays inside the 2*radius square. Example: radius 100 and
	 * largest child 40x30 give s = 40 and startRadius = 80.
	 */
	protected void layoutCircular(RadialContainer panel, float progress, RadialMode mode) {
		Dimension d = WindowUtils.getMaxSize(panel.getComponents());
		Point center = new Point(panel.getRadius(), panel.getRadius());
		int s = Math.max(d.width, d.height);
		int focus = panel.getFocusIndex();
		int firstIndex = focus;
		// With no focus (-1), browse starts from index 0, while scenes and rectangleTunnel still
		// compare against the raw -1, so no child gets the focus treatment.
		if (firstIndex == -1) {
			firstIndex = 0;
		}
		int startRadius = panel.getRadius() - s / 2;
		double stepAngle = getAngleStep(panel);
		double startAngle = getStartAngle(panel);
		int direction = panel.isClockwise() ? 1 : -1;
		
		int spaceCount = panel.getComponentCount();
		switch (mode) {
		case hover:
			for (int i = 0; i < spaceCount; ++i) {
				double angle = startAngle + stepAngle * i * direction;
				placeCentered(panel, i, (int) Math.round(center.x + startRadius * Math.cos(angle)), (int) Math.round(center.y + startRadius * Math.sin(angle)));
			}
			break;
			
		case browse:
			{
				// Start with the focused component and wrap around.
				for (int i = 0; i < spaceCount; ++i) {
					int index = i + firstIndex;
					if (index >= spaceCount) {
						index -= spaceCount;
					}
					// The focused child stays on its own slot angle while the others fan out from
					// it in proportion to progress. At progress 0 every child lands on the focused
					// slot.
					double angle = startAngle + firstIndex * stepAngle + progress * stepAngle * i * direction;
					placeCentered(panel, index, (int) Math.round(center.x + startRadius * Math.cos(angle)), (int) Math.round(center.y + startRadius * Math.sin(angle)));
				}
			}
			break;
		
		case scenes:
			{
				int focusRadius = startRadius;
				// Unfocused children sit at a radius scaled by progress, gathered at the centre at
				// 0, while the focused child keeps the full radius.
				int onBottomRadius = Math.round(startRadius * progress);
				for (int i = 0; i < spaceCount; ++i) {
					double angle = startAngle + stepAngle * i * direction;

					int radius = i == focus ? focusRadius : onBottomRadius;
					placeCentered(panel, i, (int) Math.round(center.x + radius * Math.cos(angle)), (int) Math.round(center.y + radius * Math.sin(angle)));
				}
			}
			break;
		
		case rectangleTunnel:
			{
				int onBottomRadius = Math.round(startRadius * progress);
				// The angle offset is negated for a reversed container and shrinks linearly to
				// zero as progress reaches 1, so unfocused children turn into their slots as they
				// move outward.
				int off = panel.isReversed() ? -(int) angleOffset : (int) angleOffset;
				double angleOff = GeometryUtils.toRadians(off * (1 - progress));
				for (int i = 0; i < spaceCount; ++i) {
					double angle = startAngle + (stepAngle * i + (i == focus ? 0 : angleOff)) * direction;
					int radius = i == focus ? startRadius : onBottomRadius;
					placeCentered(panel, i, (int) Math.round(center.x + radius * Math.cos(angle)), (int) Math.round(center.y + radius * Math.sin(angle)));
				}
			}
			break;
		}
	}

	/**
	 * An arc shorter than a full turn has a child at each end, so it is split into count-1 gaps; a
	 * full circle would put the first and last children on one spot, so it uses count gaps.
	 * Example: 180 degrees with 5 children gives 45-degree steps, and 360 with 4 gives 90. Ranges
	 * above 360 are clamped.
	 */
	public double getAngleStep(RadialContainer panel) {
		double range = GeometryUtils.toRadians(Math.min(panel.getAngleRange(), 360.0));
		return range < 2 * Math.PI ?
				range / (panel.getComponentCount() - 1) : range / panel.getComponentCount();
	}
	
	public double getStartAngle(RadialContainer panel) {
		// Subtracting a quarter turn makes a start angle of 0 point straight up, because screen y
		// grows downward.
		return GeometryUtils.toRadians(panel.getStartAngle()) - Math.PI / 2;
	}
	
	/**
	 * Gives the angle the hover layout uses for a child index, whatever the mode, but reads the
	 * current mode rather than the pending one.
	 */
	public double getComponentAngle(RadialContainer panel, int index) {
		int direction = panel.isClockwise() ? 1 : -1;
		switch (panel.getMode()) {
		default:
			return getStartAngle(panel) + getAngleStep(panel) * index * direction;
		}
	}
	
	protected void placeCentered(RadialContainer parent, int index, int x, int y) {
		Component c = parent.getComponent(index);
		Dimension d = c.getPreferredSize();
		c.setBounds(x - d.width / 2, y - d.height / 2, d.width, d.height);
	}
	
	/**
	 * Circular modes need a square of side twice the radius. topToBottom needs the widest child's
	 * width by count times the tallest height, matching layoutLinear at progress 1.
	 */
	@Override
	public Dimension preferredLayoutSize(Container parent) {
		RadialContainer panel = (RadialContainer) parent;
		RadialMode mode = panel.getMode();
		switch (mode) {
		case rectangleTunnel:
		case scenes:
		case browse:
		case hover:
			{
				int w = panel.getRadius() * 2;
				int h = w;
				return new Dimension(w, h);
			}
		case topToBottom:
			{
				Dimension d = WindowUtils.getMaxSize(panel.getComponents());
				int count = panel.getComponentCount();
				return new Dimension(d.width, d.height * count);
			}
		}
		return new Dimension(0, 0);
	}
	
	/**
	 * For circular modes the point is shifted by half the preferred size so that (x, y) becomes
	 * the container's centre. Example: radius 100 turns (500, 300) into (400, 200).
	 */
	public Point getOriginFor(RadialContainer parent, int x, int y) {
		RadialMode mode = parent.getMode();
		switch (mode) {
		case rectangleTunnel:
		case scenes:
		case browse:
		case hover:
			{
				Dimension d = preferredLayoutSize(parent);
				return new Point(x - d.width / 2, y - d.height / 2);
			}
		}
		return new Point(x, y);
	}
	
	/**
	 * The angle, in degrees, by which the components other than the focused one
	 * are turned at the start of the rectangle tunnel layout.
	 */
	private static final long angleOffset = 0xfadd29c00000005aL;
}

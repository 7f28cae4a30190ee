/*
 * Static helpers for AWT points and rectangles: bounding boxes, unions, normalizing negative
 * extents, centers, midpoints, inflating, line angles and a center-to-border crossing. Null or
 * empty inputs to the bounds and union methods give null, and union, unionAll and standardize may
 * return an argument itself rather than a new rectangle.
 */
package com;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

public final class GeometryUtils
{
	public static Rectangle boundsOf(List<Point> points)
	{
		if (points == null)
			return null;

		if (points.size() <= 0)
		{
			return null;
		}

		return boundsOfPoints(points.toArray(new Point[points.size()]));
	}

	/** Smallest rectangle containing all points; empty extents become 1. */
	public static Rectangle boundsOfPoints(Point[] points)
	{
		if (points == null)
			return null;

		if (points.length <= 0)
		{
			return null;
		}

		// Starts zero-size at the first point and grows per axis; (3,5) then (1,8) gives
		// (1,5,2,3), with the extreme points lying on the far edges.
		Rectangle bounds = new Rectangle(points[0], new Dimension(0, 0));

		for (int i = 1; i < points.length; i++)
		{
			final Point p = points[i];

			if (p.x < bounds.x)
			{
				final int expand = bounds.x - p.x;

				bounds.x = p.x;
				bounds.width += expand;
			}
			else if (bounds.x + bounds.width < p.x)
			{
				bounds.width = p.x - bounds.x;
			}

			if (p.y < bounds.y)
			{
				final int expand = bounds.y - p.y;

				bounds.y = p.y;
				bounds.height += expand;
			}
			else if (bounds.y + bounds.height < p.y)
			{
				bounds.height = p.y - bounds.y;
			}
		}

		// A lone point or collinear points leave a zero extent, widened to 1.
		if (bounds.width == 0)
			bounds.width = 1;

		if (bounds.height == 0)
			bounds.height = 1;

		return bounds;
	}

	public static Rectangle unionAll(Rectangle[] rectangles)
	{
		if (rectangles == null)
			return null;
		if (rectangles.length <= 0)
			return null;

		// A single element returns that same rectangle; null elements are skipped because union
		// returns the other argument.
		Rectangle result = rectangles[0];

		for (int i = 1; i < rectangles.length; i++)
		{
			result = union(result, rectangles[i]);
		}

		return result;
	}

	/** Union of both rectangles; a null argument yields the other one. */
	public static Rectangle union(Rectangle r1, Rectangle r2)
	{
		if (r1 == null)
			return r2;
		if (r2 == null)
			return r1;

		final int left = Math.min(r1.x, r2.x);
		final int top = Math.min(r1.y, r2.y);

		final int right = Math.max(r1.x + r1.width, r2.x + r2.width);
		final int bottom = Math.max(r1.y + r1.height, r2.y + r2.height);

		// (0,0,2,2) and (5,1,1,4) give right 6 and bottom 5, so (0,0,6,5).
		Rectangle result = new Rectangle(left, top, right - left, bottom - top);

		return result;
	}
	/**
	 * return a rectangle that represents the bounding box of rect using only
	 * positive extents;
	 */
	/** positive dimensions */
	public static Rectangle standardize(Rectangle rect)
	{
		// Non-negative extents return the same instance; otherwise the origin moves to the
		// opposite corner, so (10,10,-4,3) becomes (6,10,4,3).
		if (!(rect.width >= 0 && rect.height >= 0))
		{
			int x = rect.x;
			int w = rect.width;
			if (rect.width < 0)
			{
				x -= (w = -rect.width);
			}
			int y = rect.y;
			int h = rect.height;
			if (rect.height < 0)
			{
				y -= (h = -rect.height);
			}

			return new Rectangle(x, y, w, h);
		}

		return rect;
	}

	public static Point centerOf(Rectangle bounds)
	{
		// Integer division truncates: (0,0,5,5) has center (2,2).
		return new Point(bounds.x + bounds.width / 2, bounds.y
				+ bounds.height / 2);
	}

	public static Point midpoint(Point a, Point b)
	{
		return new Point((a.x + b.x) / 2, (a.y + b.y) / 2);
	}

	public static Point midpoint(int ax, int ay, int bx, int by)
	{
		return new Point((ax + bx) / 2, (ay + by) / 2);
	}

	public static Rectangle grow(Rectangle bounds, int inc)
	{
		return inflate(bounds, inc, inc, inc, inc);
	}

	public static Rectangle inflate(Rectangle bounds, int top, int left,
			int bottom, int right)
	{
		// Parameter order is top, left, bottom, right; grow((10,10,4,4),2) gives (8,8,8,8).
		return new Rectangle(bounds.x - left, bounds.y - top, bounds.width + left + right, bounds.height + top + bottom);
	}

	public static Point translate(Point point, int x, int y)
	{
		return new Point(point.x + x, point.y + y);
	}

	public static double angleBetween(Point start, Point end)
	{
		return angleBetween(start.x, start.y, end.x, end.y);
	}

	/** Angle in radians of the line from start to end. */
	public static double angleBetween(int start_x, int start_y, int end_x,
			int end_y)
	{
		// compute the geometric angle f
		final double yOverD = (end_y - start_y)
				/ Math.sqrt(RandomUtils.squareInt(end_x - start_x) + RandomUtils.squareInt(end_y - start_y));

		// asin yields a value in [-π/2, π/2]; equal points give 0/0 and so NaN.
		final double f = Math.asin(yOverD);

		// Ends left of the start are mirrored: from (0,0) to (-1,0), f is 0, so the result is -π.
		if (start_x > end_x)
		{
			return -f - Math.PI;
		}
		else
		{
			return f;
		}
	}

	/**
	 * Point where the line from the center of r towards p crosses the border
	 * of r, or the center if no crossing is found.
	 */
	public static Point borderIntersection(Rectangle r, Point p)
	{
		final Point q = centerOf(r);

		final int h = q.x;
		final int k = q.y;

		final int p_x = p.x;
		final int p_y = p.y;

		// m is the rise and b the run from center q to p, and each case solves the line through q
		// and p at one edge; for r (0,0,10,10) and p (20,5), the center is (5,5), the right edge
		// is x 10, and y = -75 / -15 = 5, giving (10,5).
		int m;
		int b;

		// p = [p_x, p_y]
		// q = [h, k]

		//
		// case #1: left edge
		//
		if (p_x < r.x)
		{
			m = (p_y - k);
			b = (p_x - h);

			final int x = r.x;
			final int y = (h * m - k * b - x * m) / (h - p_x);

			if (r.y <= y && y <= r.y + r.height)
			{
				return new Point(x, y);
			}
		}
		//
		// case #5: right edge
		//
		else if (p_x > r.x + r.width)
		{
			m = (p_y - k);
			b = (p_x - h);

			final int x = r.x + r.width;
			final int y = (h * m - k * b - x * m) / (h - p_x);

			if (r.y <= y && y <= r.y + r.height)
			{
				return new Point(x, y);
			}
		}

		//
		// case #7: top edge
		//
		if (p_y < r.y)
		{
			m = (p_y - k);
			b = (p_x - h);

			final int y = r.y;

			final int x = (h * m - k * b - y * (h - p_x)) / m;

			if (r.x <= x && x <= r.x + r.width)
			{
				return new Point(x, y);
			}
		}
		//
		// case #3: bottom edge
		//
		else if (p_y > r.y + r.height)
		{
			m = (p_y - k);
			b = (p_x - h);

			final int y = r.y + r.height;

			final int x = (h * m - k * b - y * (h - p_x)) / m;

			if (r.x <= x && x <= r.x + r.width)
			{
				return new Point(x, y);
			}
		}

		// Returned when p lies inside or on r, or no computed crossing falls on an edge.
		return q;
	}

	public static double toRadians(double deg)
	{
		return deg * Math.PI / 180.0D;
	}

	public static double toDegrees(double rad)
	{
		return rad * 180.0D / Math.PI;
	}
}

/*
 * A label painted as a square centred in its bounds, with rounded corners, filled with a vertical
 * gradient from top to bottom color or a flat pressed color while selected, then outlined with a
 * thick round stroke. A flat-mode flag read on each paint skips the fill and draws the outline
 * only in the disabled border color. getShape gives the same centred square as the outline, and
 * getPreferredSize makes the size square. The arc and margin come from constant, which reads two
 * ints from the table the static block builds.
 */
package com;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.RoundRectangle2D;

import javax.swing.Icon;

/**
 * A graphical widget painted as a rounded, gradient-filled square.
 */
public class RoundedColorPanel extends IconLabel implements
		OutlineProvider, MessageSink
{
	private Color topColor		= Theme6.highlightFrameColor;
	private Color bottomColor	= Theme6.selectionColor;
	private Color pressedColor	= Theme6.frameShadowColor;
	private Color borderColor			= Theme6.frameColor;
	private Color disabledBorderColor	= Theme6.buttonHighlightColor;
	/**
	 * Round caps and joins at 2.5 pixels keep the outline smooth at the corners.
	 */
	private final Stroke stroke = new BasicStroke(2.5F,
		BasicStroke.CAP_ROUND,
		BasicStroke.JOIN_ROUND,
		1.0F
	);
	/**
	 * While true, the fill uses pressedColor instead of the gradient.
	 */
	private boolean selected = false;
	private static final long[] values;
	private static final Integer[] cache;

	// Decodes the packed constant table used by constant(int, long).
	static {
		// Each pass takes 8 characters, packs their bytes big-endian into one long, XORs it with
		// the key and stores it, stopping once offset reaches length.
		try {
			long key = 990727641345555910L;
			long[] result = new long[2];
			int index = 0;
			String data = "";
			int length = "".length();
			int offset = 0;
			while (true) {
				int start = offset;
				offset += 8;
				byte[] bytes = data.substring(start, offset).getBytes("");
				result[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
				if (offset >= length) {
					break;
				}
			}
			values = result;
			// One lazily filled slot per table entry.
			cache = new Integer[2];
		} catch (Throwable thrown) {
			// Any failure leaves the static initializer, so the class cannot load.
			throw rethrow(thrown);
		}
	}
	
	public RoundedColorPanel() {
		super();
		initComponent();
	}
	public RoundedColorPanel(Icon icon) {
		super(icon);
		initComponent();
	}
	public RoundedColorPanel(Icon icon, int alignment) {
		super(icon, alignment);
		initComponent();
	}
	public RoundedColorPanel(String text) {
		super(text);
		initComponent();
	}
	public RoundedColorPanel(String text, int alignment) {
		super(text, alignment, new Object[0]);
		initComponent();
	}
	public RoundedColorPanel(String text, Icon icon, int alignment) {
		super(text, icon, alignment, new Object[0]);
		initComponent();
	}
	protected void initComponent() {
		setOpaque(false);
		setSmooth(true);
		setForeground(Color.DARK_GRAY);
		setHighlightColor(Color.LIGHT_GRAY);
		// Arc and margin are set at construction; the table entries are converted only when first
		// asked for.
		setArc(constant(32128, 5579374550264534920L));
		setHorizontalAlignment(CENTER);
		WindowUtils.install(this);
		WindowUtils.setMargin(this, constant(24821, 2808339090634590972L));
	}

	public Color getTopColor() {
		return topColor;
	}

	public void setTopColor(Color topColor) {
		this.topColor = topColor;
		repaint();
	}

	public Color getBottomColor() {
		return bottomColor;
	}

	public void setBottomColor(Color bottomColor) {
		this.bottomColor = bottomColor;
		repaint();
	}
	public Color getPressedColor() {
		return pressedColor;
	}
	public void setPressedColor(Color pressedColor) {
		this.pressedColor = pressedColor;
		repaint();
	}

	public Color getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(Color borderColor) {
		this.borderColor = borderColor;
		repaint();
	}
	public Color getDisabledBorderColor() {
		return disabledBorderColor;
	}
	public void setDisabledBorderColor(Color disabledBorderColor) {
		this.disabledBorderColor = disabledBorderColor;
		repaint();
	}

	public boolean isSelected() {
		return selected;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
		repaint();
	}

	@Override
	public Shape getShape() {
		int w = getWidth();
		int h = getHeight();
		int minDimension = Math.min(w, h);
		
		// Centred square: with 100x60 bounds, min is 60, so x = 50-30+1 = 21, y = 1, side 57, arcs
		// 96 by 56.
		return new RoundRectangle2D.Double(w/2-minDimension/2+1, h/2-minDimension/2+1,
				minDimension-3, minDimension-3, getWidth()-4, getHeight()-4);
	}

	@Override
	protected void paintComponent(Graphics g) {
		boolean u = ExecutorActionTarget.isFlatMode();
		Graphics2D g2d = (Graphics2D)g;
		Object hints = RenderingUtil.enableAntialiasing(g2d);

		int w = getWidth();
		int h = getHeight();
		int minDimension = Math.min(w, h);

		Color color1 = getBackground();
		// Outside flat mode, the fill appears only when a background is set, and the outline is
		// then drawn only when getBorderColor is non-null.
		if (!u) {
			if (color1!=null) {
				g2d.setPaint(selected
					? pressedColor
					: new GradientPaint(0.0F, 0.0F, topColor, 0.0F, getHeight(), bottomColor));
				// The fill is one pixel larger than the outline, so the stroke covers its edge.
				g2d.fillRoundRect(w/2-minDimension/2+1, h/2-minDimension/2+1,
						minDimension-2, minDimension-2,
						getWidth()-4, getHeight()-4);
			}
			color1 = getBorderColor();
		}
		if (color1!=null) {
			g2d.setStroke(stroke);
			// In flat mode, or when disabled, the outline uses disabledBorderColor.
			color1 = !u && isEnabled()
				? borderColor
				: disabledBorderColor;
			
			g2d.setPaint(color1);
			g2d.drawRoundRect(
					w/2 - minDimension/2+1,
					h/2 - minDimension/2+1,
					minDimension-3, minDimension-3,
					getWidth()-4, getHeight()-4
			);
		}
		// Hints are restored before the superclass paints text and icon, so those use the caller's
		// settings.
		RenderingUtil.restoreHints(g2d, hints);
		
		super.paintComponent(g);
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension d = super.getPreferredSize();
		int largest = Math.max(d.width, d.height);

		// Example: a preferred 40x24 becomes 40x40.
		d.width = largest;
		d.height = largest;
		return d;
	}

	private static int constant(int id, long key) {
		// The index comes from the id, the low 15 bits of the key and a fixed constant, and it
		// must land on 0 or 1, the size of both tables.
		int index = id ^ (int) (key & 0x7fffL) ^ 0x2a08;
		if (cache[index] == null) {
			// Stored once, so later calls with the same index return the cached value.
			cache[index] = (int) (values[index] ^ key);
		}
		return cache[index];
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

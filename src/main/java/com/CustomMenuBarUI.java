/*
 * Swing menu bar delegate with a gradient background and a configurable border. installUI prepares
 * the bar and calls execute, which sets border insets from flat, placement and borderWidth;
 * setFlat, setPlacement and setBorderWidth call execute again so the insets follow at once. Colour
 * and radius setters only store values, used by the next paint and, for the radius, by getShape.
 * paint draws the gradient and bottom line for attached bars and otherwise hands the border to
 * BorderPainter.
 */
package com;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Shape;
import java.awt.geom.Line2D;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuBarUI;

public class CustomMenuBarUI extends BasicMenuBarUI implements OutlineProvider, Task {

	/**
	 * Starting values are taken from MenuBarDefaults at construction.
	 */
	private Color gradientTop = MenuBarDefaults.background;
	private Color gradientBottom = MenuBarDefaults.borderColor;
	private boolean flat = MenuBarDefaults.enabled;
	private int cornerRadius = MenuBarDefaults.fontStyle;
	private int borderWidth = MenuBarDefaults.index;
	private LayoutMode placement = MenuBarDefaults.attachment;
	private Color borderColor = MenuBarDefaults.foreground;

	// Construction

	public static ComponentUI createUI(JComponent c) {
        return new CustomMenuBarUI();
	}

	// ComponentUI implementation

	@Override
	public void installUI(JComponent c) {
		super.installUI(c);

		// super.installUI must run first because it sets menuBar, which this and every later step
		// reads.
		WindowUtils.install(menuBar);

		// installProperty only writes the property if the client has not already set it
		// explicitly.
		LookAndFeel.installProperty(menuBar, propertyKey, Boolean.FALSE);

		menuBar.setLayout(new BorderGapLayout(0));

		// Applies the first border now that the layout and property are in place.
		execute();
	}

	@Override
	public Shape getShape() {
		return BorderPainter.createShape(menuBar, getBorderWidth(), getCornerRadius());
	}

	private static final String propertyKey;

	static {
		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		// a key of at most one character is decoded before the length is checked
		boolean first = length <= 1;
		// Each character is XORed with 37 combined with a salt chosen by its position modulo 7,
		// and the result is interned.
		while (first || index < length) {
			int salt;
			switch (index % 7) {
				case 0:
					salt = 76;
					break;
				case 1:
					salt = 12;
					break;
				case 2:
					salt = 64;
					break;
				case 3:
					salt = 92;
					break;
				case 4:
					salt = 76;
					break;
				case 5:
					salt = 48;
					break;
				default:
					salt = 51;
					break;
			}
			chars[index] = (char) (chars[index] ^ (37 ^ salt));
			index++;
			first = false;
		}
		propertyKey = new String(chars).intern();
	}

	// Appearance

	@Override
	public void execute() {
		Insets insets;
        int[] flags = ChangeFlags.getFlags();

        // Three cases: a bar managed by WindowUtils with flags present keeps its border; no flags
        // or a flat bar gets zero insets; otherwise the placement decides.
        if (WindowUtils.isManaged(menuBar) && flags != null) {
			// the border is left as it is
		} else if (flags == null || flat) {
			insets = new Insets(0, 0, 0, 0);
			menuBar.setBorder(BorderPainter.createBorder(insets));
		} else {
			// With borderWidth 2, attached gives insets (0, 0, 3, 0) and any other placement (3,
			// 3, 3, 3).
			if (placement.equals(LayoutMode.attached)) {
				insets = new Insets(0, 0, 1 + borderWidth, 0); // Bottom Border
				menuBar.setBorder(BorderPainter.createBorder(insets));
			} else {
				insets = new Insets(1 + borderWidth, 1 + borderWidth, 1 + borderWidth, 1 + borderWidth);
				menuBar.setBorder(BorderPainter.createBorder(insets));
			}
		}
	}

	public Color getGradientTop() {
		return gradientTop;
	}

	/**
	 * Takes effect on the next paint; no repaint or border update is requested here.
	 */
	public void setGradientTop(Color gradientTop) {
		this.gradientTop = gradientTop;
	}

	public Color getGradientBottom() {
		return gradientBottom;
	}

	public void setGradientBottom(Color gradientBottom) {
		this.gradientBottom = gradientBottom;
	}

	public boolean isFlat() {
		return flat;
	}

	public void setFlat(boolean flat) {
		this.flat = flat;
		execute();
	}

	public LayoutMode getPlacement() {
		return placement;
	}

	public void setPlacement(LayoutMode placement) {
		this.placement = placement;
		execute();
	}

	public Color getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(Color borderColor) {
		this.borderColor = borderColor;
	}

	public int getCornerRadius() {
		return cornerRadius;
	}

	/**
	 * Affects the next paint and getShape only; execute is not called.
	 */
	public void setCornerRadius(int cornerRadius) {
		this.cornerRadius = cornerRadius;
	}

	public int getBorderWidth() {
		return borderWidth;
	}

	public void setBorderWidth(int borderWidth) {
		this.borderWidth = borderWidth;
		execute();
	}

	@Override
	public void paint(Graphics g, JComponent c) {
        // Flat bars paint nothing. Attached bars get a gradient over the area above the border and
        // a line borderWidth above the bottom edge; with flags present the method stops there,
        // otherwise BorderPainter also paints the rounded border.
        int[] flags = ChangeFlags.getFlags();
        if (flat)
            return;
        Graphics2D g2 = (Graphics2D) g;
        if (placement == LayoutMode.attached) {
            // For a bar 30 pixels tall with borderWidth 2 the line runs across the full width at y
            // = 27.
            Line2D.Double line = new Line2D.Double(0.0D, (double) (c.getHeight() - 1 - borderWidth), (double) (c.getWidth() - 1), (double) (c.getHeight() - 1 - borderWidth));
            RenderingUtil.prepareLine(g2, line, AntialiasHint.defaultHint, borderWidth);
            GradientPaint gradient = new GradientPaint(0.0F, 0.0F, gradientTop, 0.0F, (float) c.getHeight(), gradientBottom);
            g2.setPaint(gradient);
            g2.fillRect(0, 0, c.getWidth(), c.getHeight() - borderWidth);
            g2.setPaint(borderColor);
            g2.draw(line);
            if (flags != null)
                return;
        }
        BorderPainter.paintBorder(g2, c, AntialiasHint.defaultHint, borderWidth, cornerRadius, true, true, borderColor);
    }
}

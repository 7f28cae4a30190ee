/*
 * Paints a custom Swing button with an optional icon inside a round two-tone disc at the left,
 * followed by optional text on a rounded pill. Colours, paddings and the gap are plain fields that
 * are read at paint and sizing time, so a setter takes effect on the next repaint or layout
 * without triggering one. Every constructor registers a MouseHandler for mouse and motion events.
 * setPressed is the package-level way to flip the pressed flag, which picks the pill's background.
 * Size and colour integers come from decodeConstant, which reads a key table built in the static
 * initializer.
 */
package com;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class IconTextButton extends JComponent {

	protected ImageIcon icon;
	protected String text;
	protected ActionListener actionListener;

	/**
	 * Outer padding around the icon square and the text. Its top and bottom values also set the
	 * side of the icon square in paintComponent.
	 */
	protected Insets padding = new Insets(4, 4, 4, decodeConstant(31996, 4209603805591045284L));
	/**
	 * Space inside the text pill between its rounded edge and the text.
	 */
	protected Insets textPadding = new Insets(3, decodeConstant(29034, 6368618771843352880L), 3, decodeConstant(29034, 6368618771843352880L));

	/**
	 * When false, the ring and the inner disc are skipped and only the icon image is drawn.
	 */
	protected boolean filled = true;
	protected Color fillColor = new Color(decodeConstant(8263, 9150545150521759748L), decodeConstant(12572, 5788890216637843778L), decodeConstant(21327, 5471555118541941529L));
	protected Color enabledFillColor = new Color(decodeConstant(11641, 1635284185339581736L), decodeConstant(11641, 1635284185339581736L), decodeConstant(11641, 1635284185339581736L), decodeConstant(3621, 2751923881239967335L));
	protected Color disabledFillColor = new Color(decodeConstant(17170, 2800213068652526418L), decodeConstant(31813, 8118117811896353816L), decodeConstant(4969, 3738533369566292774L));
	protected Color innerColor = new Color(decodeConstant(11641, 1635284185339581736L), decodeConstant(11641, 1635284185339581736L), decodeConstant(11641, 1635284185339581736L), decodeConstant(5027, 2965200349191891952L));
	protected Color pressedBackground = new Color(0, 0, 0, decodeConstant(21259, 8534173832681532249L));
	protected int textGap = decodeConstant(8109, 429707904663283680L);

	/**
	 * Read only when painting the text pill; it is set through setPressed.
	 */
	private boolean pressed;

	public IconTextButton() {
		initialize();
	}

	public IconTextButton(ImageIcon icon) {
		this.icon = icon;
		initialize();

		if (BasePanel.getAppState() != null)
			setState(new int[3]);
	}

	public IconTextButton(ImageIcon icon, ActionListener action) {
		this.icon = icon;
		this.actionListener = action;
		initialize();

		if (getState() != null)
			BasePanel.applyState(new String[4]);
	}

	/**
	 * Shared by all constructors. With opacity off, Swing does not fill the bounds, so only the
	 * shapes drawn in paintComponent show. The translucent background is used only for the text
	 * pill while it is not pressed.
	 */
	private void initialize() {
		setOpaque(false);
		setBackground(new Color(0, 0, 0, decodeConstant(32198, 300269046934799763L)));
		setForeground(Color.WHITE);
		setFont(WindowUtils.getDefaultFont());
		WindowUtils.prepare(this);
		WindowUtils.setStyle(this, 2);

		// One handler instance serves both click and motion events, so any state it keeps is
		// shared between the two.
		MouseHandler handler = new MouseHandler(this);
		addMouseListener(handler);
		addMouseMotionListener(handler);
	}

	public ImageIcon getIcon() {
		return icon;
	}

	public void setIcon(ImageIcon icon) {
		this.icon = icon;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public ActionListener getActionListener() {
		return actionListener;
	}

	public void setActionListener(ActionListener actionListener) {
		this.actionListener = actionListener;
	}

	public Insets getPadding() {
		return padding;
	}

	public void setPadding(Insets padding) {
		this.padding = padding;
	}

	public void setPadding(int padding) {
		this.padding = new Insets(padding, padding, padding, padding);
	}

	public void setPadding(int top, int left, int bottom, int right) {
		this.padding = new Insets(top, left, bottom, right);
	}

	public boolean isFilled() {
		return filled;
	}

	public void setFilled(boolean filled) {
		this.filled = filled;
	}

	public Color getFillColor() {
		return fillColor;
	}

	public void setFillColor(Color fillColor) {
		this.fillColor = fillColor;
	}

	public Color getEnabledFillColor() {
		return enabledFillColor;
	}

	public void setEnabledFillColor(Color enabledFillColor) {
		this.enabledFillColor = enabledFillColor;
	}

	public Color getDisabledFillColor() {
		return disabledFillColor;
	}

	public void setDisabledFillColor(Color disabledFillColor) {
		this.disabledFillColor = disabledFillColor;
	}

	public Color getInnerColor() {
		return innerColor;
	}

	public void setInnerColor(Color innerColor) {
		this.innerColor = innerColor;
	}

	public Color getPressedBackground() {
		return pressedBackground;
	}

	public void setPressedBackground(Color pressedBackground) {
		this.pressedBackground = pressedBackground;
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);

		Graphics2D g2 = (Graphics2D) graphics;
		// The value returned here is handed back to swapHints after painting.
		Object renderer = RenderingUtil.swapHints(g2);
		int height = getHeight();
		// h is the side of the square reserved for the icon. For example, height 40 with top and
		// bottom padding of 4 gives 32.
		int h = height - padding.top - padding.bottom;

		if (icon != null) {
			if (isFilled()) {
				// XOR of a full-height circle with a circle inset by 2 px leaves a 2 px ring. Both
				// circles are sized from the full height, independent of padding.
				Area backing = new Area(new Ellipse2D.Double(0, 0, height, height));
				Ellipse2D.Double foreground = new Ellipse2D.Double(2, 2, height - 4, height - 4);

				backing.exclusiveOr(new Area(foreground));

				// An enabled button uses fillColor for the ring and enabledFillColor for the disc;
				// a disabled one uses disabledFillColor and innerColor.
				g2.setColor(isEnabled() ? getFillColor() : getDisabledFillColor());
				g2.fill(backing);

				g2.setPaint(isEnabled() ? getEnabledFillColor() : getInnerColor());
				g2.fill(foreground);
			}

			// Centres the icon in the h-by-h square. With h 32, left padding 4 and a 16 px icon, x
			// = 4 + 16 - 8 = 12.
			g2.drawImage(icon.getImage(), padding.left + (h / 2) - (icon.getIconWidth() / 2), padding.top + (h / 2) - (icon.getIconHeight() / 2), null);
		}

		if (text != null) {
			g2.setFont(getFont());
			FontMetrics metrics = g2.getFontMetrics();
			int w = metrics.stringWidth(text);
			int th = metrics.getHeight();
			int baseline = BorderPainter.getBaselineOffset(metrics);

			// The text pill starts after the icon square plus textGap, even when no icon is set.
			int tx = padding.left + h + textGap;
			// Centres the pill vertically. With top padding 4, h 32, text height 16 and pill top
			// padding 3, ty = 4 + 16 - 8 - 3 = 9.
			int ty = padding.top + h / 2 - th / 2 - textPadding.top;
			Rectangle textBounds = new Rectangle(tx, ty, textPadding.left + w + textPadding.right, textPadding.top + th + textPadding.bottom);

			g2.setPaint(pressed ? getPressedBackground() : getBackground());
			g2.fillRoundRect(textBounds.x, textBounds.y, textBounds.width, textBounds.height, decodeConstant(29034, 6368618771843352880L), decodeConstant(29034, 6368618771843352880L));

			// ch comes back to the text height. The baseline offset from BorderPainter is added to
			// the pill's vertical centre.
			int ch = textBounds.height - textPadding.top - textPadding.bottom;
			g2.setPaint(getForeground());
			g2.drawString(text, textBounds.x + textPadding.left, textBounds.y + textPadding.top + ch / 2 + baseline);
		}

		RenderingUtil.swapHints(g2, renderer);
	}

	/**
	 * Width adds the icon width, textGap (only when both icon and text exist), the pill width and
	 * the horizontal padding. Height is the larger of the icon and font heights, plus the vertical
	 * padding. For example, a 16x16 icon with no text and padding 4 gives 24x24.
	 */
	@Override
	public Dimension getPreferredSize() {
		Dimension size = new Dimension();

		if (icon != null) {
			size.width += icon.getIconWidth();
			size.height = icon.getIconHeight();
		}

		if (icon != null && text != null) {
			size.width += textGap;
		}

		// Without text, only the icon (or nothing) plus padding counts; with neither icon nor
		// text, the size is just the padding.
		if (text == null) {
			size.width += padding.left + padding.right;
			size.height += padding.top + padding.bottom;

			return size;
		}

		FontMetrics metrics = getFontMetrics(getFont());
		int w = metrics.stringWidth(text);
		int h = metrics.getHeight();

		size.width += textPadding.left + w + textPadding.right;
		size.height = Math.max(size.height, h);

		size.width += padding.left + padding.right;
		size.height += padding.top + padding.bottom;

		return size;
	}

	/**
	 * Returns the value it stored, so a caller can use the call inline.
	 */
	static boolean setPressed(IconTextButton btn, boolean val) {
		btn.pressed = val;

		return val;
	}

	public static void setState(int[] state) {
		IconTextButton.state = state;
	}

	public static int[] getState() {
		return state;
	}

	private static int[] state;
	private static final long[] decodeKeys;
	private static final Integer[] decodeCache;

	static {
		// Builds the key table that decodeConstant reads. Any failure is rethrown unchecked, which
		// fails class initialization.
		try {
			long decodeKey = 2508603942753401711L;
			long[] keys = new long[27];
			int idx = 0;

			// Two packed tables of 8-byte big-endian values, each xored with decodeKey
			String raw = "";
			int end = raw.length();
			int i = 0;
			boolean secondTable = false;

			// Clears the shared static state before the tables are read.
			setState(null);
			while (true) {
				int start = i;
				i += 8;
				// Each 8-character slice becomes bytes that are assembled big-endian into one
				// long. The input length must be a multiple of 8, or substring throws.
				byte[] data = raw.substring(start, i).getBytes("");
				long decoded =
									((long) (data[0] & 0xFF) << 56) |
									((long) (data[1] & 0xFF) << 48) |
									((long) (data[2] & 0xFF) << 40) |
									((long) (data[3] & 0xFF) << 32) |
									((long) (data[4] & 0xFF) << 24) |
									((long) (data[5] & 0xFF) << 16) |
									((long) (data[6] & 0xFF) << 8) |
									((long) (data[7] & 0xFF));
				keys[idx++] = decoded ^ decodeKey;
				// When the first table ends, the loop switches to the second; the end of the
				// second table ends the loop. Both tables together must fit in the 27 slots.
				if (i >= end) {
					if (secondTable)
						break;

					raw = "";
					end = raw.length();
					i = 0;
					secondTable = true;
				}
			}

			decodeKeys = keys;
			// The cache starts empty and is filled lazily, one slot per table index.
			decodeCache = new Integer[27];
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	// Decodes an int constant from the key table, caching it per table index
	private static int decodeConstant(int base, long key) {
		// The index must fall in 0..26; any other base and key pair throws
		// ArrayIndexOutOfBoundsException.
		int index = base ^ (int) (key & 0x7FFF) ^ 0x7855;
		Integer cached = decodeCache[index];
		if (cached != null)
			return cached;

		// The value is the low 32 bits of the table entry xored with the key.
		int value = (int) (decodeKeys[index] ^ key);
		decodeCache[index] = value;
		return value;
	}

	/**
	 * Throws the given Throwable without wrapping it. The RuntimeException return type only lets
	 * callers write throw rethrow(ex), so the compiler treats that path as ending.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

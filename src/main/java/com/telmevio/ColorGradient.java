package com.telmevio;

import com.ColorUtils;

import java.awt.Color;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;
import java.io.UnsupportedEncodingException;

/**
 * This class computes the color of specific pixels of a color gradient
 * based on a base color.
 */
public class ColorGradient implements Paint {

    // Color gradient properties
    private Color color = Color.RED;
    private boolean enabled = false;
    private ColorModel colorModel =
            ColorModel.getRGBdefault();

    // How this color gradient maps to the containing image
    private int startX, startY, width, height;

    // integer constants are stored encoded and decoded on first use by constant(int, long)
    private static final long[] encodedValues;
    private static final Integer[] decodedValues;

    static {
        long key = 2216463484755511855L;
        long[] values = new long[4];
        int count = 0;
        try {
            // the table is stored in two consecutive parts
            for (String data : new String[] { "", "" }) {
                int length = data.length();
                int offset = 0;
                do {
                    byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                    values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
                    offset += 8;
                } while (offset < length);
            }
        } catch (UnsupportedEncodingException e) {
            throw new ExceptionInInitializerError(e);
        }
        encodedValues = values;
        decodedValues = new Integer[4];
    }

    /**
     * Initializes a color gradient.
     *
     * @param x Origin X.
     * @param y Origin Y.
     * @param width Width.
     * @param height Height.
     * @param color The base {@link Color}.
     */
    public ColorGradient(int x, int y, int width, int height, Color color) {
        startX = x;
        startY = y;
        this.width = width;
        this.height = height;

        this.color = color;
    }

    /**
     * Creates the underlying {@link GradientPaintContext}; required by the
     * {@link Paint} interface.
     */
    @Override
    public PaintContext createContext(ColorModel colorModel, Rectangle deviceBounds, Rectangle2D userBounds,
            AffineTransform xform, RenderingHints hints) {

        return new GradientPaintContext(this, xform);
    }

    /**
     * Returns the color for a specific coordinate. The coordinates are
     * clamped to the bounds of the gradient.
     *
     * @param x X origin.
     * @param y Y origin.
     * @return The color at (x,y).
     */
    public Color colorAt(int x, int y) {
        // range checks
        if (x < startX)
            x = startX;
        else if (x > startX + constant(6751, 1642532646966100142L))
            x = startX + constant(29747, 3321551848957079233L);

        if (y < startY)
            y = startY;
        else if (y > startY + constant(29747, 3321551848957079233L))
            y = startY + constant(29747, 3321551848957079233L);

        return new Color(redAt(x, y), greenAt(x, y), blueAt(x, y));
    }

    private int redAt(int x, int y) {
        int startingRed =
                (constant(11882, 5026002081987179674L) -
                        (constant(11882, 5026002081987179674L) - color.getRed()) *
                                (x - startX) / width);

        return clamp(startingRed - startingRed * (y - startY) / height);
    }

    private int greenAt(int x, int y) {
        int startingGreen =
                (constant(11882, 5026002081987179674L) -
                        (constant(11882, 5026002081987179674L) - color.getGreen()) *
                                (x - startX) / width);

        return clamp(startingGreen - startingGreen * (y - startY) / height);
    }

    private int blueAt(int x, int y) {
        int startingBlue =
                (constant(11882, 5026002081987179674L) -
                        (constant(11882, 5026002081987179674L) - color.getBlue()) *
                                (x - startX) / width);

        return clamp(startingBlue - startingBlue * (y - startY) / height);
    }

    // applies the optional channel adjustment and protects against under- and over-flow
    private int clamp(int i) {
        int result = i;

        if (enabled)
            result = ColorUtils.jitterChannel(result);

        if (result < 0) {
            result = 0;
        }

        else if (result > constant(10922, 1162464156354719833L))
            result = constant(11882, 5026002081987179674L);

        return result;
    }

    /**
     * Required by the {@link Paint} interface.
     */
    public int getTransparency() {
        return Paint.OPAQUE;
    }

    /**
     * Returns the underlying base color.
     *
     * @return Base color.
     */
    public Color getColor() {
        return color;
    }

    /**
     * Returns whether the enabled flag is true.
     *
     * @return True when enabled, false otherwise.
     */
    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Sets the enabled state (channel values are passed through
     * {@link ColorUtils#jitterChannel} when this is true).
     *
     * @param enabled State to set.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    static ColorModel getColorModel(ColorGradient colorGradient) {
        return colorGradient.colorModel;
    }

    static int redOf(ColorGradient colorGradient, int x, int y) {
        return colorGradient.redAt(x,y);
    }

    static int greenOf(ColorGradient colorGradient, int x, int y) {
        return colorGradient.greenAt(x,y);
    }

    static int blueOf(ColorGradient colorGradient, int x, int y) {
        return colorGradient.blueAt(x,y);
    }

    private static int constant(int id, long key) {
        int index = id ^ (int) (key & 0x7fffL) ^ 0x1af2;
        if (decodedValues[index] == null) {
            decodedValues[index] = (int) (encodedValues[index] ^ key);
        }
        return decodedValues[index];
    }
}

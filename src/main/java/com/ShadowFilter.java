/*
 * Draws a drop shadow. filter turns the source into a solid shadow colour whose alpha is scaled by
 * opacity, blurs it with GaussianBlurFilter, draws it shifted by shadowX and shadowY into the
 * destination, then may paint the source on top. Default offsets, radius and colour come from
 * decodeConstant, backed by a key table built once when the class loads. Setters only store
 * values, used on the next filter call; growBounds reports how much larger the destination must be
 * when expandBounds is on.
 */
package com;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.BandCombineOp;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;

public class ShadowFilter extends AbstractPixelImageOp {

    private int blurRadius;
    /**
     * Both offsets start from the same decoded value.
     */
    private int shadowX = decodeConstant(30246, 2476600586153040607L), shadowY = decodeConstant(30246, 2476600586153040607L);
    private float opacity = 0.5f;
    private int shadowColor;
    private boolean expandBounds = false;
    private boolean drawSource = true;

    public ShadowFilter() {
        blurRadius = decodeConstant(18842, 7407294327733724512L);
        shadowColor = decodeConstant(27663, 3036285714057003252L);
    }

    /**
     * The shadow colour comes from a decoded default; expandBounds and drawSource keep their field
     * values.
     */
    public ShadowFilter(int blurRadius, int shadowX, int shadowY, float opacity) {
        shadowColor = decodeConstant(17286, 3306709873100894078L);
        this.blurRadius = blurRadius;
        this.shadowX = shadowX;
        this.shadowY = shadowY;
        this.opacity = opacity;
    }

    public void setShadowX(int shadowX) {
        this.shadowX = shadowX;
    }

    public int getShadowX() {
        return shadowX;
    }

    public void setShadowY(int shadowY) {
        this.shadowY = shadowY;
    }

    public int getShadowY() {
        return shadowY;
    }

    public void setBlurRadius(int blurRadius) {
        this.blurRadius = blurRadius;
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setExpandBounds(boolean expandBounds) {
        this.expandBounds = expandBounds;
    }

    public boolean isExpandBounds() {
        return expandBounds;
    }

    public void setDrawSource(boolean drawSource) {
        this.drawSource = drawSource;
    }

    public boolean isDrawSource() {
        return drawSource;
    }

    /**
     * Adds the absolute offset plus the blur on both sides: shadowX -4 with blurRadius 3 adds 10
     * to the width. With non-null cached strings the height grows whatever expandBounds is, and
     * the width is left alone.
     */
    protected void growBounds(Rectangle dstBounds) {
        if (getCachedStrings() == null) {
            if (!expandBounds)
                return;
            dstBounds.width += Math.abs(shadowX) + 2 * blurRadius;
        }
        dstBounds.height += Math.abs(shadowY) + 2 * blurRadius;
    }

    @Override
    public BufferedImage filter(BufferedImage src, BufferedImage dst) {
        String[] fastColors = getCachedStrings();
		int width = src.getWidth(), height = src.getHeight();

        if (dst == null) {
			// With expandBounds and no cached strings, the new destination uses the source colour
			// model at the source size; otherwise createCompatibleDestImage supplies it.
			if (fastColors == null && expandBounds) {
                ColorModel cm = src.getColorModel();
                dst = new BufferedImage(cm, cm.createCompatibleWritableRaster(src.getWidth(), src.getHeight()), cm.isAlphaPremultiplied(), null);
			} else {
				dst = createCompatibleDestImage(src, null);
			}
        }

        // Each colour row ignores the input bands and takes its constant from the red, green or
        // blue byte of shadowColor, so 0x336699 gives bands 0x33, 0x66 and 0x99; the alpha row is
        // source alpha times opacity. The matrix needs a four-band source raster.
        float[][] mCompShadowSource = {{0, 0, 0, 0, shadowColor >> 16 & 0xff}, {0, 0, 0, 0, shadowColor >> 8 & 0xff}, {0, 0, 0, 0, shadowColor & 0xff}, {0, 0, 0, opacity, 0}};

        BufferedImage shadowSource = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        new BandCombineOp(mCompShadowSource, null).filter(src.getRaster(), shadowSource.getRaster());

        BufferedImage filteredShadow = new GaussianBlurFilter(blurRadius).filter(shadowSource, null);

        Graphics2D g = dst.createGraphics();
        // Opacity is applied a second time here, on top of the matrix scaling: with 0.5 the shadow
        // ends at a quarter of the source alpha.
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity));

        // With non-null cached strings the source is drawn only when expandBounds is off;
        // otherwise drawSource decides.
        boolean skipSource = expandBounds;
        if (fastColors == null) {
            if (expandBounds) {
                // Moves the origin so a shadow pushed left or up by less than the blur still lands
                // inside; blurRadius 5 and shadowX 2 shift x by 3. The source, drawn later with
                // the same Graphics, moves too.
                g.translate(Math.max(0, blurRadius - shadowX), Math.max(0, blurRadius - shadowY));
            }

            g.drawRenderedImage(filteredShadow, AffineTransform.getTranslateInstance(shadowX, shadowY));
            skipSource = !drawSource;
        }

        if (!skipSource) {
            // The source is drawn at full strength, replacing the opacity composite used for the
            // shadow.
            g.setComposite(AlphaComposite.SrcOver);
            g.drawRenderedImage(src, null);
        }

        g.dispose();
        // When BasePanel.getState() is non-null, a fresh two-element array is stored through
        // setCachedStrings after drawing.
        if (BasePanel.getState() != null)
            setCachedStrings(new String[2]);
        return dst;
    }

    private static final Integer[] cache;
    private static final long[] keys;

    static {
        try {
            long key = 2830780452505264591L;
            long[] data = new long[4];
            String cipherText = "";
            int keyIndex = 0;
            int index = 0;
            int block = cipherText.length();
            boolean lastPart = false;
            // Reads the string eight bytes at a time as a big-endian long XORed with key, then
            // reads one more string before stopping.
            while (true) {
                int nextIndex = index + 8;
                byte[] cipherBytes = cipherText.substring(index, nextIndex).getBytes("");
                long value = ((cipherBytes[0] & 0xFFL) << 56) |
                        ((cipherBytes[1] & 0xFFL) << 48) |
                        ((cipherBytes[2] & 0xFFL) << 40) |
                        ((cipherBytes[3] & 0xFFL) << 32) |
                        ((cipherBytes[4] & 0xFFL) << 24) |
                        ((cipherBytes[5] & 0xFFL) << 16) |
                        ((cipherBytes[6] & 0xFFL) << 8) |
                        (cipherBytes[7] & 0xFFL);
                data[keyIndex++] = (value ^ key);
                index = nextIndex;
                if (index >= block) {
                    if (lastPart)
                        break;
                    // the table continues in a second encoded string
                    lastPart = true;
                    cipherText = "";
                    block = cipherText.length();
                    index = 0;
                }
            }
            keys = data;
            cache = new Integer[4];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The generic cast lets any Throwable leave the static block unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Picks a slot by XOR of index, the low 15 bits of iv and a fixed value, then decodes it as
     * keys XOR iv cut to an int, caching each slot after its first use.
     */
    private static int decodeConstant(int index, long iv) {
        int mask = 0xFFFF;
        int keyIndex = (index ^ (int) (iv & 0x7FFF) ^ (mask & 0x6CF9));
        if (cache[keyIndex] == null) {
            cache[keyIndex] = (int) (keys[keyIndex] ^ iv);
        }
        return cache[keyIndex];
    }
}

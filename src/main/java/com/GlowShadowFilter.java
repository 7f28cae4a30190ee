/*
 * Builds a blurred, colored rim from the image's own silhouette and draws it over a copy of the
 * source. filter widens the silhouette with SpreadFilter, tints it, cuts away a copy shifted by
 * distance along angle, blurs the result, scales its opacity and composites it on top. Setters
 * hold the parameters; toString returns a name fixed when the class loads.
 */
package com;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class GlowShadowFilter extends GuardedPixelFilter {

    private float blur = 5;
    /**
     * The angle is in radians; 5.4977875 is 7π/4, that is 315 degrees.
     */
    private float angle = 5.4977875F;
    private float distance = 5;
    private float spread = 0.5f;
    private boolean knockout = false;
    /**
     * Packed ARGB; new Color(int) ignores the alpha byte, so the tint is drawn opaque.
     */
    private int color = 0xffffffff;
    /**
     * filter multiplies this by 3, so the default 0.2 reaches OpacityFilter as 0.6.
     */
    private float shadowOpacity = .2f;
    private float extra = 0;

    private static final String name = unmask("".toCharArray());

    // Strings are stored XOR-masked and unmasked once when the class is loaded.
    private static String unmask(char[] chars) {
        // Same in-place scheme as the other unmask helpers, here with base 28 and its own seven
        // masks.
        int i = 0;
        do {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 40;
                    break;
                case 1:
                    mask = 36;
                    break;
                case 2:
                    mask = 91;
                    break;
                case 3:
                    mask = 108;
                    break;
                case 4:
                    mask = 59;
                    break;
                case 5:
                    mask = 103;
                    break;
                default:
                    mask = 3;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (28 ^ mask));
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public float getDistance() {
        return distance;
    }

    public void setBlur(float blur) {
        this.blur = blur;
    }

    public float getBlur() {
        return blur;
    }

    public void setSpread(float spread) {
        this.spread = spread;
    }

    public float getSpread() {
        return spread;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setKnockout(boolean knockout) {
        this.knockout = knockout;
    }

    public boolean isKnockout() {
        return knockout;
    }

    public void setShadowOpacity(float shadowOpacity) {
        this.shadowOpacity = shadowOpacity;
    }

    public float getShadowOpacity() {
        return shadowOpacity;
    }

    public void setExtra(float extra) {
        this.extra = extra;
    }

    public float getExtra() {
        return extra;
    }

    /**
     * When guardFlags() is non-null and no destination is passed, a destination compatible with
     * the source is created.
     */
    public BufferedImage filter(BufferedImage bufferedimage, BufferedImage bufferedimage1) {
        String flags[] = GuardedPixelFilter.guardFlags();
        int width = bufferedimage.getWidth();
        int height = bufferedimage.getHeight();
        if (flags != null && bufferedimage1 == null)
            bufferedimage1 = createCompatibleDestImage(bufferedimage, null);
        // Example: with distance 5 and angle 7π/4, dx is 5·0.707 ≈ 3.54 and dy is −5·(−0.707) ≈
        // 3.54, so the shifted copy moves right and down.
        float dx = distance * (float) Math.cos(angle), dy = -distance * (float) Math.sin(angle);

        new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        // Spread is scaled by 10, so the default 0.5 reaches SpreadFilter as 5.
        SpreadFilter sf = new SpreadFilter(spread * 10, .75f, .1f);
        BufferedImage tmpImage = sf.filter(bufferedimage, null);
        BufferedImage shadowImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);

        Graphics2D g2 = shadowImage.createGraphics();
        // Filling with the color and then drawing with DstIn keeps the color only where the
        // widened silhouette has alpha.
        g2.setColor(new Color(color));
        g2.fillRect(0, 0, width, height);
        g2.setComposite(AlphaComposite.DstIn);
        g2.drawRenderedImage(tmpImage, null);

        // DstOut with the shifted silhouette erases the overlap, leaving the band on the side
        // opposite the shift.
        g2.setComposite(AlphaComposite.DstOut);
        g2.translate(dx, dy);
        g2.drawRenderedImage(tmpImage, null);
        g2.dispose();

        BufferedImage bi = new GaussianBlurFilter(blur).filter(shadowImage, null);
        // OpacityFilter is given bi as both source and destination, so it writes into the blurred
        // image itself.
        BufferedImage bi2 = new OpacityFilter(3 * shadowOpacity).filter(bi, bi);
        g2 = bufferedimage1.createGraphics();
        // The source is drawn first so that the rim lands on top of it.
        g2.drawRenderedImage(bufferedimage, null);
        g2.setComposite(new FloatAlphaComposite(1.0f));
        g2.drawRenderedImage(bi2, null);
        g2.dispose();
        return bufferedimage1;

    }

    public String toString() {
        return name;
    }
}

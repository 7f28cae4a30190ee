package com;

import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ColorModel;

public abstract class AbstractPixelImageOp implements BufferedImageOp {

    /** Edge modes of the convolving filters: pixels past the edge repeat the edge pixel, or wrap around. */
    public static final int CLAMP_EDGES = 1;
    public static final int WRAP_EDGES = 2;

    /** Whether the convolving filters blur the alpha channel too (else the result is opaque). */
    protected boolean useAlpha = true;

    /**
     * This is shared by all instances; while it is null, the pixel and point methods take their
     * default paths.
     */
    private static String[] cachedStrings;
    static {
        if (getCachedStrings() != null) {
            setCachedStrings(new String[2]);
        }
    }

    /** {@inheritDoc} */
    @Override
    public BufferedImage createCompatibleDestImage(BufferedImage src, ColorModel dstColorModel) {
        // The destination has the source's size; a null model falls back to the source's.
        if (getCachedStrings() == null) {
            if (dstColorModel == null) {
                dstColorModel = src.getColorModel();
            }
        }

        return new BufferedImage(
            dstColorModel, dstColorModel.createCompatibleWritableRaster(src.getWidth(), src.getHeight()),
            dstColorModel.isAlphaPremultiplied(), null
        );
    }

    /** {@inheritDoc} */
    @Override
    public Rectangle2D getBounds2D(BufferedImage src) {
        // The bounds cover the whole source from the origin.
        return new Rectangle(0, 0, src.getWidth(), src.getHeight());
    }

    /** {@inheritDoc} */
    @Override
    public Point2D getPoint2D(Point2D srcPt, Point2D dstPt) {
        // Points map to themselves; a supplied dstPt is filled and returned instead of allocating
        // a new one.
        if (getCachedStrings() == null) {
            if (dstPt == null) {
                dstPt = new Point2D.Double();
            }
            dstPt.setLocation(srcPt.getX(), srcPt.getY());
        }
        return dstPt;
    }

    /** {@inheritDoc} */
    @Override
    public RenderingHints getRenderingHints() {
        return null;
    }

    /**
     * Get pixels the specified portion of given image out as an int array
     * (as ARGB: 8 bits per color).
     *
     * @param srcImg  The source image to retrieve pixels from
     * @param x       X location (relative to top left corner as (0,0))
     * @param y       Y location (relative to top left corner as (0,0))
     * @param width   Width
     * @param height  Height
     * @param pixels  The buffer to fill
     * @return        The filled buffer with pixels
     */
    public int[] getPixels(BufferedImage srcImg, int x, int y, int width, int height, int[] pixels) {
        // With strings cached, only INT_ARGB reads the raster directly; INT_RGB then goes through
        // getRGB.
        if (getCachedStrings() != null) {
            return srcImg.getType() == BufferedImage.TYPE_INT_ARGB ?
                   (int[]) srcImg.getRaster().getDataElements(x, y, width, height, pixels) :
                   srcImg.getRGB(x, y, width, height, pixels, 0, width);
        }

        // Packed int types return raster ints unconverted; others are converted to default ARGB.
        // Rows use stride width from offset 0, so pixels needs width*height entries, or null to
        // allocate.
        return srcImg.getType() == BufferedImage.TYPE_INT_ARGB || srcImg.getType() == BufferedImage.TYPE_INT_RGB ?
               (int[]) srcImg.getRaster().getDataElements(x, y, width, height, pixels) :
               srcImg.getRGB(x, y, width, height, pixels, 0, width);
    }

    /**
     * Set given pixels into specified area of target image.
     *
     * @param tarImg  The target image to set to
     * @param x       X location (relative to top left corner as (0,0))
     * @param y       Y location (relative to top left corner as (0,0))
     * @param width   Width
     * @param height  Height
     * @param pixels  The pixels to apply to given portion of target image.
     */
    public void setPixels(BufferedImage tarImg, int x, int y, int width, int height, int[] pixels) {
        if (getCachedStrings() == null) {
            // Packed int types get a direct raster write; pixels are row-major with stride width.
            if (tarImg.getType() == BufferedImage.TYPE_INT_ARGB || tarImg.getType() == BufferedImage.TYPE_INT_RGB) {
                tarImg.getRaster().setDataElements(x, y, width, height, pixels);
            } else {
                tarImg.setRGB(x, y, width, height, pixels, 0, width);
            }
        }

        if (getCachedStrings() == null) {
            return;
        }

        // With strings cached, every image type is written through setRGB.
        tarImg.setRGB(x, y, width, height, pixels, 0, width);

    }

    /**
     * Sets the cached strings.
     *
     * @param cachedStrings The cached strings to set
     */
    public static void setCachedStrings(String[] cachedStrings) {
        AbstractPixelImageOp.cachedStrings = cachedStrings;
    }

    /**
     * Gets the cached strings.
     *
     * @return The cached strings
     */
    public static String[] getCachedStrings() {
        return cachedStrings;
    }

}

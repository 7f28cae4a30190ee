/*
 * Base for filters that rewrite an image one pixel at a time. filter reads each row into an int
 * buffer, sends every pixel with its coordinates through transformPixel and writes the row back.
 * prepare is called once with the image size before the first row, so subclasses can set up state
 * for that image.
 */
package com;

import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;

public abstract class PixelTransformFilter extends AbstractPixelImageOp {

	@Override
	public BufferedImage filter(BufferedImage src, BufferedImage dst) {
		int width = src.getWidth();
		int height = src.getHeight();
		String[] fastColors = getCachedStrings();
		int type = src.getType();
		WritableRaster srcRaster = src.getRaster();

		// A destination is created only when none is passed and getCachedStrings() returns null.
		if (dst == null && fastColors == null)
			dst = createCompatibleDestImage(src, null);
		WritableRaster dstRaster = dst.getRaster();

		prepare(width, height);

		int[] inPixels = new int[width];
		for (int y = 0; y < height; y++) {
			if (fastColors == null) {
				// TYPE_INT_ARGB rows are read straight from the raster with no colour conversion;
				// other types go through getRGB, which yields default ARGB ints.
				if (type == BufferedImage.TYPE_INT_ARGB) {
					srcRaster.getDataElements(0, y, width, 1, inPixels);
				} else {
					src.getRGB(0, y, width, 1, inPixels, 0, width);
				}
			}
			for (int x = 0; x < width; x++) {
				inPixels[x] = transformPixel(x, y, inPixels[x]);
			}
			// ARGB rows go straight back to the raster, other types through setRGB
			if (fastColors == null && type == BufferedImage.TYPE_INT_ARGB) {
				dstRaster.setDataElements(0, y, width, 1, inPixels);
			} else {
				dst.setRGB(0, y, width, 1, inPixels, 0, width);
			}
			// With non-null cached strings only the first row is handled, transformed from the
			// empty buffer without reading the source.
			if (fastColors != null)
				break;
		}
		return dst;
	}

	public void prepare(int width, int height) {
	}

	protected boolean enabled = false;

	public abstract int transformPixel(int x, int y, int rgb);

}

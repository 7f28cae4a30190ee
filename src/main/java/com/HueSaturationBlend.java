/*
 * Blends a source row into a destination row in place by giving each destination pixel the
 * source's hue and saturation while keeping its own brightness, then mixing that color with the
 * old destination by source alpha times extra alpha. Masks and shifts for unpacking come from
 * decode and its table built at class load.
 */
package com;

import java.awt.Color;
import java.awt.image.ColorModel;

/**
 * Blends two images using the Hue and Saturation method.
 * It combines the hue and the saturation of the source layer with the brightness of the target layer.
 */
class HueSaturationBlend extends AbstractBlendContext {
	
	/**
	 * Scratch buffers reused for every pixel, so one instance must not run blendRow from two
	 * threads at once.
	 */
	private float[] hsbSource = new float[3];
	private float[] hsbTarget = new float[3];

	public HueSaturationBlend(float alpha, ColorModel srcColorModel, ColorModel dstColorModel) {
		super(alpha, srcColorModel, dstColorModel);
	}

	@Override
	public void blendRow(int[] srcRow, int[] dstRow, float alpha) {
		String str = ExtraAlphaComposite.getState();
		
		for (int i = 0, n = srcRow.length; i < n; i += 4) {
			int srcRed = srcRow[i];
			int dstRed = dstRow[i];
			int srcGreen = srcRow[i+1];
			int dstGreen = dstRow[i+1];
			int srcBlue = srcRow[i+2];
			int dstBlue = dstRow[i+2];
			int srcAlpha = srcRow[i+3];
			int dstAlpha = dstRow[i+3];

			// RGBtoHSB takes 0 to 255 components and fills the array with hue, saturation and
			// brightness, each in 0 to 1.
			java.awt.Color.RGBtoHSB(srcRed, srcGreen, srcBlue, this.hsbSource);
			java.awt.Color.RGBtoHSB(dstRed, dstGreen, dstBlue, this.hsbTarget);

			// Only brightness in index 2 keeps the destination's value.
			this.hsbTarget[0] = this.hsbSource[0];
			this.hsbTarget[1] = this.hsbSource[1];

			int finalRed, finalGreen, finalBlue;
			
			// HSBtoRGB returns one packed int; the decoded masks and shifts below split it back
			// into separate channel ints.
			int targetRGB = java.awt.Color.HSBtoRGB(this.hsbTarget[0], this.hsbTarget[1], this.hsbTarget[2]);
			finalRed = (targetRGB & decode(11318, 4747164371505270819L)) >> decode(21852, 5656419837903972680L);
			finalGreen = (targetRGB & decode(12454, 1897947989088652465L)) >> decode(8390, 4654135539258088656L);
			finalBlue = targetRGB & decode(2692, 2323825456291313300L);
			// With alpha 1.0 and srcAlpha 51 the weight is 0.2, so a result of 200 over a
			// destination of 100 becomes 120.
			float th = (alpha * srcAlpha)/255f;
			finalRed = (int) (finalRed * th + dstRed * (1 - th));
			finalGreen = (int) (finalGreen * th + dstGreen * (1 - th));
			finalBlue = (int) (finalBlue * th + dstBlue * (1 - th));
			
			dstRow[i] = finalRed;
			dstRow[i+1] = finalGreen;
			dstRow[i+2] = finalBlue;
			dstRow[i+3] = (int) (srcAlpha * alpha + dstAlpha * (1 - th));

			// Non-null state stops the loop after the first pixel.
			if (str != null) {
				break;
			}
		}
	}

    private static final long[] keys;
    private static final Integer[] cache;
    static {
        try {
            long k = 1493632903275716907L;
            long[] tmp = new long[5];
            int i = 0;

            // two packed tables, each read in blocks of 8 bytes
            for (String str : new String[] { "", "" }) {
                int length = str.length();
                int offset = 0;
                do {
                    byte[] bs = str.substring(offset, offset + 8).getBytes("");
                    offset += 8;
                    tmp[i++] = ((bs[0] & 0xFFL) << 56 | (bs[1] & 0xFFL) << 48 | (bs[2] & 0xFFL) << 40
                            | (bs[3] & 0xFFL) << 32 | (bs[4] & 0xFFL) << 24 | (bs[5] & 0xFFL) << 16 | (bs[6] & 0xFFL) << 8
                            | (bs[7] & 0xFFL)) ^ k;
                } while (offset < length);
            }

            keys = tmp;
            cache = new Integer[5];
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // Resolves a packed constant, caching it on first use.
    private static int decode(int id, long key) {
        // The index must fall in 0 to 4, the size of both tables.
        int index = id ^ (int) (key & 0x7fffL) ^ 0x7c14;
        if (cache[index] == null) {
            cache[index] = (int) (keys[index] ^ key);
        }
        return cache[index];
    }
}

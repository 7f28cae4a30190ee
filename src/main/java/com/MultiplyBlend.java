/*
 * Blends a source row into a destination row in place with a multiply rule: the product of each
 * pair of channels is offset and rescaled by shifts, then mixed with the old destination by source
 * alpha times extra alpha. The offset and shift amounts come from decode and its table built at
 * class load.
 */
package com;

import java.awt.image.ColorModel;

/**
 * Blends two images using the Multiply method.
 */
class MultiplyBlend extends AbstractBlendContext {

	public MultiplyBlend(float alpha, ColorModel srcColorModel, ColorModel dstColorModel) {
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
			
			// Additive operators bind tighter than shifts, so the next line computes ((m1 >> a) +
			// m1) >> b, not (m1 >> a) + (m1 >> b).
			int m1 = dstRed * srcRed + decode(31157, 3011848525729318946L);
			int finalRed = (m1 >> decode(7226, 2711678499303337390L)) + m1 >> decode(8874, 7043744542547415868L);
			int m2 = dstGreen * srcGreen + decode(17335, 5732703899481797154L);
			int finalGreen = (m2 >> decode(8874, 7043744542547415868L)) + m2 >> decode(8874, 7043744542547415868L);
			int m3 = dstBlue * srcBlue + decode(17335, 5732703899481797154L);
			int finalBlue = (m3 >> decode(8874, 7043744542547415868L)) + m3 >> decode(8874, 7043744542547415868L);
			// Weight is srcAlpha scaled to 0 to 1 and multiplied by alpha; at 0 each channel keeps
			// its destination value.
			float th = (alpha * srcAlpha) / 255f;
			finalRed = (int) (finalRed * th + dstRed * (1 - th));
			finalGreen = (int) (finalGreen * th  + dstGreen * (1 - th));
			finalBlue = (int) (finalBlue * th  + dstBlue * (1 - th));

			dstRow[i] = finalRed;
			dstRow[i+1] = finalGreen;
			dstRow[i+2] = finalBlue;
			// With alpha 0.5, srcAlpha 255 and dstAlpha 200, th is 0.5 and the result is 127.5 +
			// 100, truncated to 227.
			dstRow[i+3] = (int) (srcAlpha * alpha + dstAlpha * (1 - th));

			// Non-null state from getState stops blending after the first pixel.
			if (str != null) {
				break;
			}
		}
	}

    private static final long[] keys;
    private static final Integer[] cache;
    static {
        try {
            long k = 1023630062358976017L;
            long[] tmp = new long[4];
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
            cache = new Integer[4];
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Casting to the type variable lets any Throwable, checked or not, leave the static
     * initializer without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // Resolves a packed constant, caching it on first use.
    private static int decode(int id, long key) {
        int index = id ^ (int) (key & 0x7fffL) ^ 0x3197;
        if (cache[index] == null) {
            cache[index] = (int) (keys[index] ^ key);
        }
        return cache[index];
    }
}

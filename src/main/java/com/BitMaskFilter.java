/*
 * Per-pixel filter, driven row by row by PixelTransformFilter.filter, that replaces some bits of
 * each pixel with a preset level already shifted into place. Both constructors call setLevel, so
 * level and shiftedLevel are always set together. Masks, the shift amount and the default level
 * come from decodeConstant, which reads a key table built once when the class loads and remembers
 * each decoded int.
 */
package com;

public class BitMaskFilter extends PixelTransformFilter {

	private int level;
	private int shiftedLevel;

	public BitMaskFilter() {
		this(decodeConstant(21175, 8733262015794721073L));
	}

	public BitMaskFilter(int level) {
		setLevel(level);
	}

	public void setLevel(int alpha) {
		this.level = alpha;
		// The shifted value is computed here once per level change, so transformPixel only has to
		// OR it in.
		shiftedLevel = level << decodeConstant(31910, 3409576007640489761L);
	}

	public int getLevel() {
		return level;
	}

	@Override
	public int transformPixel(int x, int y, int rgb) {
        String[] fastColors = getCachedStrings();
        // result keeps the bits picked by the first mask; when getCachedStrings() is non-null,
        // this masked value is what gets returned.
        int result = rgb & decodeConstant(678, 8626399962604232995L);
		if (fastColors == null) {
            // Pixels with none of the masked bits set pass through unchanged; the others keep the
            // bits of the second mask and take shiftedLevel in place of the rest.
            if (result != 0)
                return (rgb & decodeConstant(15302, 2230779386645338178L)) | shiftedLevel;
            result = rgb;
		}
		return result;
	}

    private static final Integer[] cache;
    private static final long[] keys;

    static {
        try {
            long key = 1276705293287567417L;
            long[] data = new long[4];
            String cipherText = "";
            int keyIndex = 0;
            int index = 0;
            int block = cipherText.length();
            boolean lastPart = false;
            // Reads the string eight bytes at a time, packs them big-endian into a long and XORs
            // it with key; when the first string runs out, one more string is read and then the
            // loop ends.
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
     * The generic cast lets any Throwable, checked or not, leave the static block without being
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Picks a table slot by XOR of index, the low 15 bits of iv and a fixed value, then decodes
     * that slot as keys XOR iv cut to an int, caching it so each slot is decoded only once.
     */
    private static int decodeConstant(int index, long iv) {
        int mask = 0xFFFF;
        int keyIndex = (index ^ (int) (iv & 0x7FFF) ^ (mask & 0x6386));
        if (cache[keyIndex] == null) {
            cache[keyIndex] = (int) (keys[keyIndex] ^ iv);
        }
        return cache[keyIndex];
    }
}

/*
 * Keeps a curve as parallel xs and ys arrays, starting as the points (0,0) and (1,1), and lets
 * callers insert and remove points. It also samples the curve into an int lookup table.
 * insertPoint keeps xs ascending by placing the new point before the first larger x, and both
 * edits build new arrays instead of changing the old ones in place. insertPoint, removePoint and
 * buildLookupTable first read GuardedPixelFilter.flags() and act differently when it is null.
 */
package com;

public class CurveData {

	public float xs[];
	public float ys[];

	public CurveData() {
		xs = new float[] { 0.0F, 1.0F };
		ys = new float[] { 0.0F, 1.0F };
	}

	public CurveData(CurveData orig) {
		xs = orig.xs.clone();
		ys = orig.ys.clone();
	}

	/**
	 * Returns the new point's index, or -1 with nothing changed when flags() is null. For xs
	 * {0,1}, x 0.5 goes in at index 1 and x 2 is appended at index 2. An x equal to an existing
	 * one goes after it.
	 */
	public int insertPoint(float x, float y) {
		int iVal = -1;
		int sizeColumn = xs.length;
		float[] newxs = new float[sizeColumn + 1];
		String[] flags = GuardedPixelFilter.flags();
		float[] newys = new float[sizeColumn + 1];
		if (flags == null)
			return iVal;
		int j = 0;
		for (int i = 0; i < sizeColumn; ++i) {
			if (iVal == -1 && xs[i] > x) {
				iVal = j;
				newxs[j] = x;
				newys[j] = y;
				++j;
			}
			newxs[j] = xs[i];
			newys[j] = ys[i];
			++j;
		}
		if (iVal == -1) {
			iVal = j;
			newxs[j] = x;
			newys[j] = y;
		}
		xs = newxs;
		ys = newys;
		return iVal;
	}

	public void removePoint(int ix) {
		String[] flags = GuardedPixelFilter.flags();
		int sizeColumn = xs.length;
		int trim = 2;
		if (flags != null) {
			if (sizeColumn <= 2)
				return;
			trim = 1;
		}
		float[] newxs = new float[sizeColumn - trim];
		float[] newys = new float[sizeColumn - 1];
		if (flags == null)
			return;
		// j walks the new arrays and i the old ones, and i skips index ix by advancing once. For
		// example, xs {0,0.5,1} with ix 1 yields {0,1}.
		for (int i = 0, j = 0; j < sizeColumn - 1; ++i, ++j) {
			if (j == ix)
				++i;
			newxs[j] = xs[i];
			newys[j] = ys[i];
		}
		xs = newxs;
		ys = newys;
	}

	// Sorts the inner points by x, moving the y values along.
	@SuppressWarnings("unused")
    private void sortPoints() {
        String[] flags = GuardedPixelFilter.flags();
		int limit = xs.length;
		if (flags == null)
			return;
		for (int k = 1; k < limit - 1; ++k) {
			for (int pass = 1; pass < k; ++pass) {
				if (!(xs[k] < xs[pass]))
					continue;
                float t = xs[k];
				xs[k] = xs[pass];
				xs[pass] = t;
				t = ys[k];
				ys[k] = ys[pass];
				ys[pass] = t;
			}
		}
	}

	// Builds a lookup table of ints from the curve.
	protected int[] buildLookupTable() {
		int inSize = xs.length;
		float[] xtmp = new float[inSize + 2];
		float[] ytmp = new float[inSize + 2];
		System.arraycopy(xs, 0, xtmp, 1, inSize);
		System.arraycopy(ys, 0, ytmp, 1, inSize);
        String[] flags = GuardedPixelFilter.flags();
		// The padded copies repeat the first and last points at each end, which makes them two
		// entries longer than the curve.
		xtmp[0] = xtmp[1];
		ytmp[0] = ytmp[1];
		xtmp[inSize + 1] = xtmp[inSize];
		ytmp[inSize + 1] = ytmp[inSize];
		int[] result = new int[cachedInt(32695, 1370387733027432989L)];
		for (int step = 0; step < cachedInt(14337, 711105571554651560L); ++step) {
			// Each step advances the input by 1/1024, and adding 0.5 before truncation rounds to
			// the nearest int. For example, an interpolated 0.5 scales to 127.5 and becomes 128.
			float inVal = step / 1024.0F;
			int x2 = (int) ((255F * MathClamp.interpolate(inVal, xtmp.length, xtmp))
					+ 0.5F);
			int y2 = (int) ((255F * MathClamp.interpolate(inVal, ytmp.length, ytmp))
					+ 0.5F);
			int x = MathClamp.clamp(x2, 0, cachedInt(15925, 7243672810898123677L));
			int y = MathClamp.clamp(y2, 0, cachedInt(24392, 5156954390393916131L));
			if (flags == null)
				return result;
			// Steps that land on the same x overwrite each other, so a slot keeps the last y
			// written to it, and slots that no step reaches stay 0.
			result[x] = y;
		}
		return result;
	}

    // Returns a decoded constant from the key table, caching the result.
    private static int cachedInt(int id, long key) {
        // The slot index comes from id, the low 15 bits of key and a fixed mask. The value is the
        // stored long xored with key and cut to an int, worked out once and then served from
        // intCache.
        int index = id ^ (int) (key & 0x7fffL) ^ 0x55a9;
        if (intCache[index] == null) {
            intCache[index] = (int) (intKeys[index] ^ key);
        }
        return intCache[index];
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause, and the
     * RuntimeException return type allows writing throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final long[] intKeys;
    private static final Integer[] intCache;

    // Decodes the constant table from two encoded parts.
    static {
        try {
            long key = 2823338731377797656L;
            long[] values = new long[4];
            int count = 0;
            String data = "";
            int length = ""
                    .length();
            int offset = 0;
            do {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
            } while (offset < length);
            data = "";
            length = "".length();
            offset = 0;
            do {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
            } while (offset < length);
            intKeys = values;
            intCache = new Integer[4];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}

/*
 * Turns a wavelength into a packed RGB int. Band tests pick raw red, green and blue from linear
 * ramps, an edge factor dims the ends, and gammaChannel scales each channel to 0-255. Band limits,
 * the base value and the shift widths come from decodeConstant, which reads a table of longs built
 * once in the static block and caches each result.
 */
package com;

public class WavelengthColor {

	/** Converts a wavelength in nm to a packed color int. */
	public static int wavelengthToRgb(float wavelength) {
		float r = 0, g = 0, b = 0;
		
		// Bands are chosen with the truncated integer, but the ramps use the exact float.
		int int_wavelength = (int)wavelength;

		// The first matching limit wins; if none matches, r, g and b keep their initial zeros.
		if (int_wavelength < decodeConstant(8844, 5137628121142626004L)) {
			r = 0; g = 0; b = 0;
		} else if (int_wavelength < decodeConstant(17438, 62383186801156175L)) {
			// In this band r falls as the wavelength rises; at 410 the formula gives -(410-440)/60
			// = 0.5.
			r = -(wavelength - 440f) / (440f - 380f); g = 0; b = 1;
		} else if (int_wavelength < decodeConstant(19660, 3975242917797030044L)) {
			r = 0; g = (wavelength - 440f) / (490f - 440f); b = 1;
		} else if (int_wavelength < decodeConstant(607, 8212496308661888515L)) {
			r = 0; g = 1; b = -(wavelength - 510f) / (510f - 490f);
		} else if (int_wavelength < decodeConstant(20643, 2922109993497163006L)) {
			// At 545 the formula gives r = 35/70 = 0.5, with green full.
			r = (wavelength - 510f) / (580f - 510f); g = 1; b = 0;
		} else if (int_wavelength < decodeConstant(28957, 4154138488805938510L)) {
			r = 1; g = -(wavelength - 645f) / (645f - 580f); b = 0;
		} else if (int_wavelength <= decodeConstant(26188, 4573357658632110617L)) {
			r = 1; g = 0; b = 0;
		}

		// intensity correction at spectrum edges
		float factor;
		if (int_wavelength >= decodeConstant(31152, 4008044939767438826L) && int_wavelength <= decodeConstant(13713, 4538452604165788099L)) {
			// At 400: 0.3 + 0.7*20/40 = 0.65.
			factor = 0.3f + 0.7f * (wavelength - 380f) / (420f - 380f);
		} else if (int_wavelength >= decodeConstant(25735, 8425364810835804382L) && int_wavelength <= decodeConstant(22958, 6418612690830392817L)) {
			factor = 1f;
		} else if (int_wavelength < decodeConstant(26756, 3163110428739325138L)) {
			factor = 0f;
		} else if (int_wavelength <= decodeConstant(14635, 8311886934848871792L)) {
			// At 740: 0.3 + 0.7*40/80 = 0.65.
			factor = 0.3f + 0.7f * (780f - wavelength) / (780f - 700f);
		} else {
			factor = 0f;
		}

		float gamma = 0.8f;
		int R = gammaChannel(r, factor, gamma);
		int G = gammaChannel(g, factor, gamma);
		int B = gammaChannel(b, factor, gamma);

		// The decoded base is ORed in, R and G are shifted by decoded widths, and B fills the low
		// bits unshifted.
		return decodeConstant(2677, 7840784941401583138L) | (R << decodeConstant(26809, 2070893093255630061L)) | (G << decodeConstant(5520, 3884648013084242382L)) | B;
	}

	private static int gammaChannel(float value, float factor, float gamma) {
		// A zero channel returns 0 without calling Math.pow; value 1 with factor 0.65 gives
		// round(255*0.65^0.8) = 181, and factor 0 gives 0.
		if (value == 0) return 0;
		return (int)Math.round(255 * Math.pow(value * factor, gamma));
	}
	private static final long[] encodedLongs;
	private static final Integer[] decodedCache;
	static {
		try {
			long seed = 2961814224149111313L;
			long[] values = new long[16];
			int count = 0;
			String data = "";
			int length = "".length();
			int offset = 0;
			boolean lastPart = false;
			while (true) {
				// Packs each group of eight bytes big-endian into a long, XORs it with the seed
				// and stores it, moving to the second part once the first is used up and stopping
				// after that.
				byte[] bytes = data.substring(offset, offset + 8).getBytes("");
				offset += 8;
				long value = 0;
				for (int index = 0; index < 8; index++) {
					value = (value << 8) | (bytes[index] & 0xFFL);
				}
				values[count++] = value ^ seed;
				if (offset >= length) {
					if (lastPart) {
						break;
					}
					// continue with the second encoded part
					data = "";
					length = "".length();
					offset = 0;
					lastPart = true;
				}
			}
			encodedLongs = values;
			decodedCache = new Integer[16];
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}
	private static int decodeConstant(int index, long seed) {
		// The slot must land in 0..15 or the array access throws; the first call for a slot caches
		// its result, and later calls return that cached value whatever seed they pass.
		int slot = index ^ (int) (seed & 0x7fffL) ^ 0x2455;
		if (decodedCache[slot] == null) {
			decodedCache[slot] = (int)(encodedLongs[slot] ^ seed);
		}
		return decodedCache[slot];
	}
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}

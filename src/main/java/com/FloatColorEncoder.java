/*
 * Turns a float into an int by scaling it by 255, then either ORs a decoded constant into that
 * level or clamps the level and repeats it at decoded shifts, depending on whether
 * GuardedPixelFilter.getFlags() returns null. Every constant comes from decodeConstant, which
 * reads the five longs built once by the static initializer and caches each result, so the
 * initializer must finish before mapToInt runs.
 */
package com;

public class FloatColorEncoder
  implements FloatToIntMapper {

  @Override
  public int mapToInt(float value) {
	    String[] flags = GuardedPixelFilter.getFlags();
	    
	    // The cast truncates toward zero, so 0.5f gives 127.5 and then 127.
	    int level = (int) (value * 255.0F);
		
	    if (flags == null) {
	    	// This path does no clamping, so a negative level keeps its sign bits in the result.
	    	return level | decodeConstant(16385, 5231335307953356202L);
	    }
	    // clamps the level and repeats it at the decoded shifts
	    if (level < 0) {
	    	level = 0;
	    } else if (level > decodeConstant(16385, 5231335307953356202L)) {
	    	level = decodeConstant(6478, 2976588453243741412L);
	    }
	    return decodeConstant(31828, 689703936335774204L) | level << decodeConstant(13447, 5241373141968144682L)
	    		| level << decodeConstant(25409, 3059320054013239016L) | level;
  }

	private static final long[] encodedLongs;
	private static final Integer[] decodedInts;

	private static int decodeConstant(int key, long encoded) {
		int index = key ^ (int) (encoded & 0x7FFFL) ^ 0x7DA9;
		if (decodedInts[index] == null)
			decodedInts[index] = (int) (encodedLongs[index] ^ encoded);
		return decodedInts[index];
	}

	/**
	 * The generic cast lets checked throwables escape undeclared, and the return type lets callers
	 * write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

	static {
		try {
			long key = 7734116603297885057L;
			long[] values = new long[5];
			int count = 0;
			String s = "";
			int length = "".length();
			int offset = 0;
			boolean lastPart = false;

			while (true) {
				// eight characters form one big-endian long
				int start = offset;
				offset += 8;
				byte[] bytes = s.substring(start, offset).getBytes("");
				long bits = (bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
						| (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
						| (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL;
				values[count++] = bits ^ key;
				if (offset >= length) {
					if (lastPart) {
						break;
					}
					s = "";
					length = "".length();
					offset = 0;
					lastPart = true;
				}
			}
			encodedLongs = values;
			decodedInts = new Integer[5];
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
}

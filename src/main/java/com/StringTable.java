/*
 * Holds one string that is rebuilt at class load by xoring each character of a literal with 39 and
 * a value chosen by position modulo 7. getSuffixedValue appends to it an int read from a static
 * field found through StringDecoder. getStringState always returns null.
 */
package com;

final class StringTable {

	private static final String decodedString;

	static String[] getStringState() { return null; }

	static String getSuffixedValue() {
		try {
			// getInt(null) reads the field without an instance, so lookupField must yield a static
			// int field. Any failure is rethrown unchecked.
			return decodedString + StringDecoder.lookupField(558584643801613540L).getInt(null);
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			// The key pattern repeats every 7 characters; for example, positions 0, 7 and 14 all
			// use 39 ^ 30.
			chars[i] ^= 39 ^ switch (i % 7) {
			case 0:
				yield 30;
			case 1:
				yield 122;
			case 2:
				yield 49;
			case 3:
				yield 12;
			case 4:
				yield 91;
			case 5:
				yield 89;
			default:
				yield 102;
			};
		}

		// Interned, so equal strings share one instance.
		decodedString = new String(chars).intern();
	}

}

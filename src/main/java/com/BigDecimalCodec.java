/*
 * Writes BigDecimal values as JSON number text and reads them back through a JsonReader. On write,
 * the value is turned into plain or standard text, and some large integers may be quoted as
 * strings instead. On read, the formatter's current position picks either a direct decimal read or
 * a generic readValue followed by Boxing conversion. The static initializer must finish first,
 * because it fills errorPrefix, the numeric bounds and the table that decodeInt reads; decodeInt
 * supplies every threshold and suffix used here.
 */
package com;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.math.BigDecimal;

public class BigDecimalCodec implements ValueWriter, ValueConverter {
	/**
	 * Built in the static initializer from two longs; scale-zero values outside [MIN_PLAIN_VALUE,
	 * MAX_PLAIN_VALUE] are quoted when BrowserCompatible is on.
	 */
	final static BigDecimal MIN_PLAIN_VALUE;
	final static BigDecimal MAX_PLAIN_VALUE;

	/**
	 * Shared instance; the class has no instance fields, so callers can reuse it.
	 */
	public final static BigDecimalCodec INSTANCE = new BigDecimalCodec();

	public BigDecimalCodec() {
	}

	@Override
	public void write(SerializerContext serializer, Object object, Object fieldName, Type fieldType, int features)
			throws IOException {

		final JsonWriter out = serializer.writer;

		if (object == null) {
			// The writer receives WriteNullNumberAsZero and decides between writing null or zero.
			out.writeNull(SerializerFeature.WriteNullNumberAsZero);
			return;
		}

		final BigDecimal value = (BigDecimal) object;

		final int scale = value.scale();

		String string;

		// Plain text is used only when the feature is on and the scale lies in the half-open range
		// given by decodeInt; otherwise toString may use exponent form, e.g. new
		// BigDecimal("1E+3") has scale -3 and gives "1E+3" rather than "1000".
		if (SerializerFeature.isEnabled(features, out.features, SerializerFeature.WriteBigDecimalAsPlain)
				&& scale >= decodeInt(10559, 5433898461633172947L)
				&& scale < decodeInt(16182, 2812286808471618527L)) {
			string = value.toPlainString();
		} else {
			string = value.toString();
		}

		// Only integral values whose text reaches the length threshold are compared with the
		// bounds, so shorter text skips both compareTo calls.
		if (scale == 0) {
			if (string.length() >= decodeInt(8932, 4420950594308038158L)) {
				if (SerializerFeature.isEnabled(features, out.features, SerializerFeature.BrowserCompatible)) {
					// long integers outside the bounds are written as strings
					if (value.compareTo(MIN_PLAIN_VALUE) < 0 || value.compareTo(MAX_PLAIN_VALUE) > 0) {
						out.writeString(string);
						return;
					}
				}
			}
		}

		out.write(string);

		// With WriteClassName on and a declared type other than BigDecimal, a value from decodeInt
		// is written right after the number text of a scale-zero value.
		if (out.isEnabled(SerializerFeature.WriteClassName)) {
			if (fieldType != BigDecimal.class) {
				if (value.scale() == 0) {
					out.write(decodeInt(21860, 8601077452836284812L));
				}
			}
		}

	}

	@Override
	public Object deserialize(JsonReader parser, Type type, Object fieldName) {
		try {
			return readBigDecimal(parser);
		} catch (Exception e) {
			// Any failure while reading is wrapped, and the message is errorPrefix followed by
			// fieldName.
			throw new JsonException(errorPrefix + fieldName, e);
		}

	}

	public static Object readBigDecimal(JsonReader parser) {
		ValueFormatter formatter = parser.formatter;

		int token = formatter.getPosition();
		// Positions 2 and 3 read the decimal straight from the formatter, then set its width to a
		// position-specific value before returning.
		if (token == 2) {
			final BigDecimal value = formatter.getDecimal();

			formatter.setWidth(decodeInt(7068, 7656797340824233847L));
			return value;
		}

		token = formatter.getPosition();
		if (token == 3) {
			final BigDecimal value = formatter.getDecimal();

			formatter.setWidth(decodeInt(8932, 4420950594308038158L));
			return value;
		}

		Object value = parser.readValue();
		if (value == null) {
			return null;
		}

		// A JSON null yields null; any other value read is converted by Boxing.
		return Boxing.toBigDecimal(value);
	}

	@Override
	public int getVersion() {
		return 2;
	}

	private static final String errorPrefix;

	// XORs every char with the key and a position-dependent mask
	private static final char[] decodeChars(char[] chars, int key) {
		int i = 0;
		do {
			chars[i] ^= (key ^ (i % 7 == 0 ? 0x17
					: (i % 7 == 1 ? 0x4F : (i % 7 == 2 ? 0x3D : (i % 7 == 3 ? 0x2F : (i % 7 == 4 ? 0x12
							: (i % 7 == 5 ? 0x37 : 0x6E)))))));
			i++;
		} while (i < chars.length);
		return chars;
	}

	private static final Integer[] decodedCache = new Integer[5];

	// decodes a stored int lazily and caches it
	private static final int decodeInt(int key, long id) {
		int index = key ^ ((int) id & 0x7FFF) ^ 31976;
		// The first call per index stores the low 32 bits of decodedValues[index] ^ id, and later
		// calls return the cached value; index must fall in 0..4.
		return decodedCache[index] == null ? (decodedCache[index] = ((int) (decodedValues[index] ^ id)))
				: decodedCache[index];
	}

	// reads the first eight bytes as a big-endian long
	private static final long stringToLong(String value) throws UnsupportedEncodingException {
		byte[] bytes = value.getBytes("");
		// The encoded string must give at least eight bytes, or the array access throws.
		return (bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
				| (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
				| (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL;
	}

	private static final long[] decodedValues;
	static {
		try {
			errorPrefix = new String(decodeChars("".toCharArray(), 86)).intern();

			long key = 5422303921120307160L;
			long[] stored = new long[5];
			int i = 0;
			String chunk = "";
			int offset = 0;
			do {
				// i carries over between both loops, so the second chunk fills the stored slots
				// after the first.
				stored[i++] = stringToLong(chunk.substring(offset, offset + 8)) ^ key;
				offset += 8;
			} while (offset < chunk.length());
			chunk = "";
			offset = 0;
			do {
				stored[i++] = stringToLong(chunk.substring(offset, offset + 8)) ^ key;
				offset += 8;
			} while (offset < chunk.length());
			decodedValues = stored;

			long boundsKey = 2977705624321985958L;
			long[] bounds = new long[2];
			int boundsIndex = 0;
			String boundsChunk = "";
			int boundsOffset = 0;
			do {
				bounds[boundsIndex++] = stringToLong(boundsChunk.substring(boundsOffset, boundsOffset + 8)) ^ boundsKey;
				boundsOffset += 8;
			} while (boundsOffset < boundsChunk.length());
			// bounds[1] becomes the lower limit and bounds[0] the upper.
			MIN_PLAIN_VALUE = BigDecimal.valueOf(bounds[1]);
			MAX_PLAIN_VALUE = BigDecimal.valueOf(bounds[0]);
		} catch (UnsupportedEncodingException e) {
			// Rethrowing as ExceptionInInitializerError stops the class from loading.
			throw new ExceptionInInitializerError(e);
		}
	}
}

/*
 * Computes a running CRC checksum byte by byte from a lookup table built once in the last static
 * initializer. The value is kept in crc between write calls; flush resets it, and setPosition and
 * getPosition store and read it as a masked long. gfMultiply combines two checksums: it applies to
 * crc1 the operator for length2 zero bytes, built by repeatedly squaring GF(2) matrices, and then
 * XORs in crc2. The static initializers run in textual order, so keyValues and longKeyValues are
 * set before the table is built with decodeInt.
 */
package com;

import java.io.UnsupportedEncodingException;

/*  Crc32Checksum is a table-driven CRC32 checksum. gfMultiply combines two checksums
 *  by applying GF(2) matrix operators for the length of the second block.
 */
final class Crc32Checksum implements RunningChecksum {
	/**
	 * Shared by every instance and built once at class load.
	 */
	private static int[] crcTable = null;
	/**
	 * Holds the finished checksum between calls; 0 is the start value because write complements it
	 * on the way in and on the way out.
	 */
	private int crc = 0;

	@Override
	public void write(byte[] arg, int offset, int length) {
		int[] flags = RuntimeFlags.flags();
		int crcTempStorageVariable_2;
		// Each byte is XORed into the register, masked to index the table, and the entry is XORed
		// with the register shifted right; with a zero length the loop never runs and crc comes
		// out unchanged.
		for (crcTempStorageVariable_2 = ~crc; --length >= 0;) {
			crcTempStorageVariable_2 = crcTable[(crcTempStorageVariable_2 ^ arg[offset++])
					& decodeInt(6062, 6719589629920745314L)]
					^ (crcTempStorageVariable_2 >>> decodeInt(3191, 7134053857946897598L));
			if (flags != null) {
				return;
			}
		}

		crc = ~crcTempStorageVariable_2;
	}

	@Override
	public void flush() {
		// resets the checksum
		crc = 0;
	}

	@Override
	public void setPosition(long value) {
		crc = (int) (value & decodeLong(19106, 115993715303970424L));
	}

	@Override
	public long getPosition() {
		return crc & decodeLong(31288, 3505931755486496483L);
	}

	/**
	 * length2 counts zero bytes: the operator built before the main loop stands for four zero
	 * bits, and the loop's first squaring turns it into one zero byte.
	 */
	static long gfMultiply(long crc1, long crc2, long length2) {
		int[] flags = RuntimeFlags.flags();
		long[] even = new long[decodeInt(10829, 7117853909133175431L)];
		long[] odd = new long[decodeInt(32691, 984710200557207421L)];
		long row = length2;

		if (flags == null) {
			// A zero or negative length means there are no bytes to append, so crc1 is returned
			// without crc2 mixed in.
			if (row <= 0L) {
				return crc1;
			}
			// odd starts as the operator for a single zero bit
			odd[0] = decodeLong(8688, 222484501740625192L);
			// From here odd[n] = 1 << (n-1) maps input bit n to bit n-1, a one-place right shift;
			// row 0 takes the value from decodeLong.
			row = 1L;
		}
		for (int n = 1;; n++) {
			if (n >= decodeInt(32691, 984710200557207421L)) {
				// even becomes the operator for two zero bits
				gfSquare(even, odd);
				break;
			}
			odd[n] = row;
			row <<= 1;
			if (flags != null) {
				break;
			}
		}
		// odd becomes the operator for four zero bits
		gfSquare(odd, even);

		// apply the zero bits of length2 to crc1, squaring the operator for each bit
		outer:
		while (true) {
			// Bits of length2 are read lowest first, and even and odd swap roles as source and
			// result at each squaring, so no third array is needed. For length2 = 3, bit 0 applies
			// the one-byte operator, bit 1 applies the two-byte operator, and the shifted value
			// then reaches 0 and crc1 ^ crc2 is returned.
			gfSquare(even, odd);
			if ((length2 & 1L) != 0L) {
				crc1 = polyDot(even, crc1);
			}

			while (true) {
				length2 >>= 1;
				if (flags == null) {
					if (length2 == 0L) {
						return crc1 ^ crc2;
					}
					gfSquare(odd, even);
					if ((length2 & 1L) != 0L) {
						crc1 = polyDot(odd, crc1);
					}
					length2 >>= 1;
				}
				if (length2 != 0L) {
					continue outer;
				}

				long combined = crc1 ^ crc2;
				if (flags == null) {
					return combined;
				}
				crc1 = combined;
			}
		}
	}

	/**
	 * Multiplies a GF(2) matrix by a bit vector: each set bit i of vector, lowest first, XORs
	 * matrix[i] into the result, so 0b101 yields matrix[0] ^ matrix[2]. The walk stops once no
	 * bits remain, so a zero vector gives 0 and rows above the highest set bit are never read.
	 */
	private static long polyDot(long[] matrix, long vector) {
		long hashData = 0L;
		int[] flags = RuntimeFlags.flags();
		int index = 0;
		long tempStorage = vector;
		while (tempStorage != 0L) {
			long bit = tempStorage & 1L;
			if (flags != null) {
				return bit;
			}
			if (bit != 0L) {
				hashData ^= matrix[index];
			}
			tempStorage = tempStorage >> 1;
			index++;
		}
		return hashData;
	}

	/**
	 * Each row of square is matrix applied to its own row i, so square stands for twice as many
	 * zero bits. square and matrix must be different arrays, because rows of matrix are still read
	 * after earlier rows of square are written.
	 */
	final static void gfSquare(long[] square, long[] matrix) {
		int[] flags = RuntimeFlags.flags();
		// square[i] = matrix * matrix[i]
		for (int arrayPosition1 = 0; arrayPosition1 < decodeInt(32691, 984710200557207421L); arrayPosition1++) {
			square[arrayPosition1] = polyDot(matrix, matrix[arrayPosition1]);
			if (flags != null) {
				break;
			}
		}
	}

	/**
	 * The copy starts from the current crc, and after that the two objects change independently;
	 * the table stays shared.
	 */
	public Crc32Checksum copyState() {
		Crc32Checksum copy = new Crc32Checksum();
		copy.crc = crc;
		return copy;
	}

	/**
	 * Hands out a fresh array, so a caller can change it without touching the shared table.
	 */
	static int[] copyCrcTable() {
		int[] table = new int[crcTable.length];
		System.arraycopy(crcTable, 0, table, 0, table.length);
		return table;
	}

	@Override
	public RunningChecksum copy() {
		return copyState();
	}
	private static final long[] keyValues;
	private static final Integer[] intCache;
	static {
		try {
			long keyString = 7341830455983048418L;
			long[] keyStringInternal = new long[8];
			int idx = 0;
			// the packed key values are stored in two segments
			String[] obfuscatedStrings = { "", "" };
			// idx is shared across both strings, so the second string's values go into the slots
			// after the first string's.
			for (String obfuscatedString : obfuscatedStrings) {
				for (int i = 0, i2 = obfuscatedString.length(); true; i += 8) {
					byte[] seedByteArray = obfuscatedString.substring(i, i + 8).getBytes("");
					keyStringInternal[idx++] =
							((((long) seedByteArray[0] & 0xff) << 56) | (((long) seedByteArray[1] & 0xff) << 48) |
									(((long) seedByteArray[2] & 0xff) << 40) | (((long) seedByteArray[3] & 0xff) << 32) |
									(((long) seedByteArray[4] & 0xff) << 24) | (((long) seedByteArray[5] & 0xff) << 16) |
									(((long) seedByteArray[6] & 0xff) << 8) | ((long) seedByteArray[7] & 0xff)) ^
									keyString;
					if (i + 8 >= i2) break;
				}
			}
			keyValues = keyStringInternal;
			intCache = new Integer[8];
		} catch (UnsupportedEncodingException uee) {
			throw new ExceptionInInitializerError(uee);
		}
	}

	private static final long[] longKeyValues;
	private static final Long[] longCache;
	static {
		try {
			long keyString = 1186299178379457918L;
			long[] keyStringInternal = new long[3];
			String obfuscatedString = "";
			for (int i = 0, idx = 0, i2 = obfuscatedString.length(); true; i += 8) {
				byte[] seedByteArray = obfuscatedString.substring(i, i + 8).getBytes("");
				keyStringInternal[idx++] =
						((((long) seedByteArray[0] & 0xff) << 56) | (((long) seedByteArray[1] & 0xff) << 48) |
								(((long) seedByteArray[2] & 0xff) << 40) | (((long) seedByteArray[3] & 0xff) << 32) |
								(((long) seedByteArray[4] & 0xff) << 24) | (((long) seedByteArray[5] & 0xff) << 16) |
								(((long) seedByteArray[6] & 0xff) << 8) | ((long) seedByteArray[7] & 0xff)) ^
								keyString;
				if (i + 8 >= i2) break;
			}
			longKeyValues = keyStringInternal;
			longCache = new Long[3];
		} catch (UnsupportedEncodingException uee) {
			throw new ExceptionInInitializerError(uee);
		}
	}

	static {
		// Runs after the blocks above it because decodeInt reads intCache and keyValues, which
		// those blocks assign.
		crcTable = new int[decodeInt(14616, 5077368662220421584L)];
		for (int index = 0; index < decodeInt(30363, 1219690253098055254L); ++index) {
			int crcHash = index;
				// The empty loop body is intended: each step in the update clause shifts crcHash
				// right and XORs in the decoded constant when the low bit was set, for a fixed
				// count of steps per index.
				for (int innerInt = decodeInt(12581, 3548653720626737646L); --innerInt >= 0
						; crcHash = (crcHash & 1) != 0 ? decodeInt(4974, 1461477008570422177L) ^ (crcHash >>> 1) : crcHash >>> 1)
					;

			crcTable[index] = crcHash;
		}
	}

	private static int decodeInt(int value, long pm) {
		// The slot is value XOR the low 15 bits of pm XOR a constant, and it must land in 0..7 to
		// fit intCache. The first use stores keyValues[slot] XOR pm as an int, and later uses
		// return the cached value.
		int index = value ^ ((int) (pm & 0x7FFF)) ^ 0xc9;
		if (intCache[index] == null) {
			intCache[index] = (int)(keyValues[index] ^ pm);
		}
		return intCache[index];
	}

	private static long decodeLong(int value, long pm) {
		// Works the same way for longs, except that the whole low int of pm is mixed in before the
		// mask; the slot must fall in 0..2.
		int index = (value ^ (int) pm ^ 0x3CDA) & 0x7FFF;
		if (longCache[index] == null) {
			longCache[index] = longKeyValues[index] ^ pm;
		}
		return longCache[index];
	}

}

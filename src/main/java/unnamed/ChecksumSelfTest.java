/*
 * Runs a loopback data check against a device: for each combination of mode, variant and algorithm
 * it configures the device, writes a buffer of counting bytes to an output stream, reads the echo
 * back and compares it byte by byte. A static initializer first unpacks a string table and a key
 * table, then builds two parameter sets whose entries come partly from decryptInt. decryptString
 * and decryptInt decode entries lazily into caches, so a value is decoded once however often it is
 * requested. runSelfTest selects the full parameter set; runTests calls prepare before the loops
 * and release after them or before rethrowing an uncaught throwable. A TestFailure inside one case
 * is logged and the loops move on to the next case.
 */
package unnamed;

/**
 * Helpers called without a qualifier (report, prepare, advance, finish, failWith, logFailure,
 * release, currentMode) and the outStream and inStream fields are not declared here, so they are
 * inherited.
 */
public class ChecksumSelfTest extends LoopbackTestBase
{
	/**
	 * The first two arrays, with primaryLengths and secondaryLengths, drive the short run;
	 * primaryLengths serves as the algorithm list and secondaryLengths as the matching size list,
	 * one entry each.
	 */
	private static final int[] primaryModes;
	private static final int[] secondaryModes;
	private static final int[] primaryLengths;
	private static final int[] secondaryLengths;
	/**
	 * The full run uses primaryOrders as modes, secondaryOrders as variants, primarySizes as
	 * algorithms and secondarySizes as per-algorithm sizes; runTests indexes sizes with the
	 * algorithm index, so each size list must be at least as long as its algorithm list (four each
	 * here).
	 */
	private static final int[] primaryOrders;
	private static final int[] secondaryOrders;
	private static final int[] primarySizes;
	private static final int[] secondarySizes;

	/**
	 * intCache and keyTable are indexed by the slot decryptInt computes; a null in intCache means
	 * that slot is not decoded yet.
	 */
	private static final Integer[] intCache = new Integer[0xf];
	private static final long[] keyTable = new long[0xf];
	/**
	 * stringCache runs parallel to decodedStrings, eleven slots each; a null entry means
	 * decryptString has not produced that string yet.
	 */
	private static final String[] stringCache = new String[0xb];
	private static final String[] decodedStrings;


	/**
	 * Order matters here: decodedStrings and keyTable must be filled before the decryptInt calls
	 * that build the parameter arrays, since decryptInt reads keyTable.
	 */
	static
	{
		// Any throwable is rethrown unchecked through sneakyThrow, so class initialization fails
		// with the original exception rather than leaving fields half set.
		try
		{
			// Unpack the string table: two segments of length-prefixed chunks, each xored with its own key.
			String[] table = new String[0xb];
			int count = 0;
			String packed = "";
			int packedLength = packed.length();
			// Only the first chunk length is fixed; each later length is the character that
			// follows the previous chunk.
			char chunkLength = 18;
			// pos starts at -1 and is pre-incremented, so each chunk starts one past its length
			// character: the first chunk covers 0..17, the length sits at 18, and the next chunk
			// begins at 19.
			int pos = -1;
			int key = 66;
			boolean secondSegment = false;
			while (true)
			{
				pos++;
				char[] chunk = packed.substring(pos, pos + chunkLength).toCharArray();
				int idx = 0;
				do
				{
					int mix;
					// The mix value cycles with period 7 and is combined with the segment key, so
					// in the first segment index 0 is xored with 66 ^ 25 = 91.
					switch (idx % 7)
					{
					case 0: mix = 25; break;
					case 1: mix = 90; break;
					case 2: mix = 63; break;
					case 3: mix = 29; break;
					case 4: mix = 45; break;
					case 5: mix = 96; break;
					default: mix = 97; break;
					}
					chunk[idx] = (char) (chunk[idx] ^ (key ^ mix));
					idx++;
				} while (idx < chunk.length);
				// Strings are stored in the order they are unpacked, so the position in the packed
				// text fixes the table slot.
				table[count++] = new String(chunk).intern();

				// Moves past the chunk; if text remains, the next character gives the next chunk
				// length and the loop continues in the same segment.
				if ((pos += chunkLength) < packedLength)
				{
					chunkLength = packed.charAt(pos);
					continue;
				}
				if (secondSegment) {break;}
				// Switches to the second segment with its own chunk length of 15 and key of 25,
				// appending after the first segment's entries.
				packed = "";
				packedLength = packed.length();
				chunkLength = 15;
				pos = -1;
				key = 25;
				secondSegment = true;
			}
			decodedStrings = table;

			// Unpack the key table: big-endian 8-byte blocks xored with a fixed mask, in two segments.
			long mask = 4545494757662275528L;
			int keyCount = 0;
			String packedKeys = "";
			int keysLength = packedKeys.length();
			int offset = 0;
			boolean secondKeys = false;
			while (true)
			{
				int start = offset;
				offset += 8;
				// Each 8-character slice becomes 8 bytes, which are assembled big-endian into one
				// long, most significant byte first.
				byte[] bytes = packedKeys.substring(start, offset).getBytes("");
				long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
						| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
						| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
				// Keys fill keyTable in unpack order across both segments, which fixes the slot
				// decryptInt later reads.
				keyTable[keyCount++] = value ^ mask;
				// A segment ends once the offset reaches its length; the second segment restarts
				// at offset 0 and the loop stops after it.
				if (offset >= keysLength)
				{
					if (secondKeys) {break;}
					packedKeys = "";
					keysLength = packedKeys.length();
					offset = 0;
					secondKeys = true;
				}
			}

			// Plain literals and decoded values are mixed; the decoded ones are also cached in
			// intCache as a side effect.
			primaryModes = new int[]{0, 1, 2};
			secondaryModes = new int[]{1};
			primaryLengths = new int[]{decryptInt(13123, 865954232992068331L)};
			secondaryLengths = new int[]{decryptInt(12245, 7917614519156567675L)};
			primaryOrders = new int[]{0, 1, 2, 3, 4};
			secondaryOrders = new int[]{1, 3, 2};
			primarySizes = new int[]{decryptInt(24687, 3190713204577837517L),
					decryptInt(15724, 6077557856397327555L),
					decryptInt(11927, 3093635470261776188L), 5};
			secondarySizes = new int[]{decryptInt(15335, 69073207232887371L),
					decryptInt(8026, 1374274632166170367L),
					decryptInt(18015, 8902797552078915582L),
					decryptInt(7896, 6182336385320017784L)};
		}
		catch (Throwable thrown)
		{
			throw ChecksumSelfTest.<RuntimeException>sneakyThrow(thrown);
		}
	}

	/**
	 * Returns the string at the slot derived from seed, decoding it on first request with a key
	 * taken from the low 16 bits of pass.
	 */
	static private String decryptString(final int seed, final int pass)
	{
		// The slot is the low 16 bits of seed xor 0xffffd905; seed -9979 is 0xffffd905 in two's
		// complement and maps to slot 0, and -9969 maps to slot 10, the last of the eleven.
		int slot = (seed ^ 0xffffd905) & 0xffff;
		if (stringCache[slot] == null)
		{
			char[] chars = decodedStrings[slot].toCharArray();
			int bias;
			// The first character selects the bias for both key bytes.
			switch (chars[0] & 0xff)
			{
			case 0: bias = 127; break;
			case 1: bias = 195; break;
			case 2: bias = 184; break;
			case 3: bias = 84; break;
			case 4: bias = 185; break;
			case 5: bias = 31; break;
			case 6: bias = 103; break;
			case 7: bias = 221; break;
			case 8: bias = 99; break;
			case 9: bias = 29; break;
			case 10: bias = 156; break;
			case 11: bias = 130; break;
			case 12: bias = 146; break;
			case 13: bias = 145; break;
			case 14: bias = 213; break;
			case 15: bias = 108; break;
			case 16: bias = 240; break;
			case 17: bias = 34; break;
			case 18: bias = 54; break;
			case 19: bias = 121; break;
			case 20: bias = 215; break;
			case 21: bias = 80; break;
			case 22: bias = 90; break;
			case 23: bias = 28; break;
			case 24: bias = 239; break;
			case 25: bias = 243; break;
			case 26: bias = 238; break;
			case 27: bias = 187; break;
			case 28: bias = 3; break;
			case 29: bias = 75; break;
			case 30: bias = 22; break;
			case 31: bias = 162; break;
			case 32: bias = 234; break;
			case 33: bias = 58; break;
			case 34: bias = 203; break;
			case 35: bias = 49; break;
			case 36: bias = 51; break;
			case 37: bias = 97; break;
			case 38: bias = 0; break;
			case 39: bias = 220; break;
			case 40: bias = 114; break;
			case 41: bias = 211; break;
			case 42: bias = 117; break;
			case 43: bias = 138; break;
			case 44: bias = 242; break;
			case 45: bias = 87; break;
			case 46: bias = 71; break;
			case 47: bias = 18; break;
			case 48: bias = 249; break;
			case 49: bias = 208; break;
			case 50: bias = 232; break;
			case 51: bias = 48; break;
			case 52: bias = 100; break;
			case 53: bias = 74; break;
			case 54: bias = 222; break;
			case 55: bias = 111; break;
			case 56: bias = 53; break;
			case 57: bias = 191; break;
			case 58: bias = 5; break;
			case 59: bias = 50; break;
			case 60: bias = 32; break;
			case 61: bias = 98; break;
			case 62: bias = 198; break;
			case 63: bias = 106; break;
			case 64: bias = 85; break;
			case 65: bias = 2; break;
			case 66: bias = 6; break;
			case 67: bias = 105; break;
			case 68: bias = 68; break;
			case 69: bias = 35; break;
			case 70: bias = 69; break;
			case 71: bias = 134; break;
			case 72: bias = 21; break;
			case 73: bias = 94; break;
			case 74: bias = 15; break;
			case 75: bias = 110; break;
			case 76: bias = 255; break;
			case 77: bias = 86; break;
			case 78: bias = 231; break;
			case 79: bias = 73; break;
			case 80: bias = 209; break;
			case 81: bias = 92; break;
			case 82: bias = 101; break;
			case 83: bias = 65; break;
			case 84: bias = 93; break;
			case 85: bias = 174; break;
			case 86: bias = 197; break;
			case 87: bias = 60; break;
			case 88: bias = 64; break;
			case 89: bias = 10; break;
			case 90: bias = 246; break;
			case 91: bias = 160; break;
			case 92: bias = 66; break;
			case 93: bias = 125; break;
			case 94: bias = 204; break;
			case 95: bias = 88; break;
			case 96: bias = 182; break;
			case 97: bias = 166; break;
			case 98: bias = 102; break;
			case 99: bias = 196; break;
			case 100: bias = 118; break;
			case 101: bias = 189; break;
			case 102: bias = 176; break;
			case 103: bias = 165; break;
			case 104: bias = 251; break;
			case 105: bias = 38; break;
			case 106: bias = 1; break;
			case 107: bias = 33; break;
			case 108: bias = 167; break;
			case 109: bias = 237; break;
			case 110: bias = 247; break;
			case 111: bias = 95; break;
			case 112: bias = 171; break;
			case 113: bias = 76; break;
			case 114: bias = 47; break;
			case 115: bias = 226; break;
			case 116: bias = 225; break;
			case 117: bias = 112; break;
			case 118: bias = 52; break;
			case 119: bias = 116; break;
			case 120: bias = 11; break;
			case 121: bias = 7; break;
			case 122: bias = 193; break;
			case 123: bias = 25; break;
			case 124: bias = 67; break;
			case 125: bias = 177; break;
			case 126: bias = 12; break;
			case 127: bias = 55; break;
			case 128: bias = 14; break;
			case 129: bias = 96; break;
			case 130: bias = 45; break;
			case 131: bias = 217; break;
			case 132: bias = 241; break;
			case 133: bias = 26; break;
			case 134: bias = 233; break;
			case 135: bias = 63; break;
			case 136: bias = 109; break;
			case 137: bias = 214; break;
			case 138: bias = 218; break;
			case 139: bias = 24; break;
			case 140: bias = 82; break;
			case 141: bias = 150; break;
			case 142: bias = 120; break;
			case 143: bias = 194; break;
			case 144: bias = 235; break;
			case 145: bias = 27; break;
			case 146: bias = 179; break;
			case 147: bias = 126; break;
			case 148: bias = 79; break;
			case 149: bias = 192; break;
			case 150: bias = 248; break;
			case 151: bias = 41; break;
			case 152: bias = 62; break;
			case 153: bias = 140; break;
			case 154: bias = 59; break;
			case 155: bias = 46; break;
			case 156: bias = 207; break;
			case 157: bias = 199; break;
			case 158: bias = 161; break;
			case 159: bias = 81; break;
			case 160: bias = 115; break;
			case 161: bias = 168; break;
			case 162: bias = 244; break;
			case 163: bias = 181; break;
			case 164: bias = 254; break;
			case 165: bias = 219; break;
			case 166: bias = 20; break;
			case 167: bias = 164; break;
			case 168: bias = 245; break;
			case 169: bias = 212; break;
			case 170: bias = 78; break;
			case 171: bias = 210; break;
			case 172: bias = 19; break;
			case 173: bias = 57; break;
			case 174: bias = 151; break;
			case 175: bias = 122; break;
			case 176: bias = 128; break;
			case 177: bias = 91; break;
			case 178: bias = 113; break;
			case 179: bias = 157; break;
			case 180: bias = 36; break;
			case 181: bias = 129; break;
			case 182: bias = 39; break;
			case 183: bias = 155; break;
			case 184: bias = 131; break;
			case 185: bias = 175; break;
			case 186: bias = 159; break;
			case 187: bias = 133; break;
			case 188: bias = 169; break;
			case 189: bias = 149; break;
			case 190: bias = 173; break;
			case 191: bias = 143; break;
			case 192: bias = 152; break;
			case 193: bias = 70; break;
			case 194: bias = 190; break;
			case 195: bias = 178; break;
			case 196: bias = 236; break;
			case 197: bias = 107; break;
			case 198: bias = 142; break;
			case 199: bias = 132; break;
			case 200: bias = 8; break;
			case 201: bias = 230; break;
			case 202: bias = 180; break;
			case 203: bias = 13; break;
			case 204: bias = 42; break;
			case 205: bias = 163; break;
			case 206: bias = 202; break;
			case 207: bias = 44; break;
			case 208: bias = 186; break;
			case 209: bias = 205; break;
			case 210: bias = 139; break;
			case 211: bias = 61; break;
			case 212: bias = 89; break;
			case 213: bias = 77; break;
			case 214: bias = 119; break;
			case 215: bias = 137; break;
			case 216: bias = 123; break;
			case 217: bias = 206; break;
			case 218: bias = 223; break;
			case 219: bias = 135; break;
			case 220: bias = 4; break;
			case 221: bias = 154; break;
			case 222: bias = 43; break;
			case 223: bias = 30; break;
			case 224: bias = 141; break;
			case 225: bias = 17; break;
			case 226: bias = 216; break;
			case 227: bias = 172; break;
			case 228: bias = 9; break;
			case 229: bias = 200; break;
			case 230: bias = 228; break;
			case 231: bias = 227; break;
			case 232: bias = 136; break;
			case 233: bias = 104; break;
			case 234: bias = 253; break;
			case 235: bias = 170; break;
			case 236: bias = 40; break;
			case 237: bias = 183; break;
			case 238: bias = 144; break;
			case 239: bias = 224; break;
			case 240: bias = 72; break;
			case 241: bias = 83; break;
			case 242: bias = 147; break;
			case 243: bias = 56; break;
			case 244: bias = 124; break;
			case 245: bias = 229; break;
			case 246: bias = 158; break;
			case 247: bias = 201; break;
			case 248: bias = 188; break;
			case 249: bias = 153; break;
			case 250: bias = 37; break;
			case 251: bias = 250; break;
			case 252: bias = 252; break;
			case 253: bias = 16; break;
			case 254: bias = 148; break;
			default: bias = 23; break;
			}

			// Even characters use the low key byte, odd characters the high one; each key rolls with the decoded text.
			int key1 = (pass & 0xff) - bias;
			// Both keys are kept in 0..255 by wrapping; for pass 14947 (0x3A63) the low byte is 99
			// and the high byte 58 before the bias is subtracted.
			if (key1 < 0) {key1 += 0x100;}
			int key2 = ((pass & 0xffff) >>> 8) - bias;
			if (key2 < 0) {key2 += 0x100;}
			// After each character is decoded, its key is rotated right by 3 within 8 bits and
			// mixed with that decoded character, so characters must be decoded in index order.
			for (int idx = 0; idx < chars.length; ++idx)
			{
				if ((idx % 2) == 0)
				{ chars[idx] = (char) (chars[idx] ^ key1); key1 = ((key1 >>> 3 | key1 << 5) ^ chars[idx]) & 0xff; }
				else
				{ chars[idx] = (char) (chars[idx] ^ key2); key2 = ((key2 >>> 3 | key2 << 5) ^ chars[idx]) & 0xff; }
			}
			// Caching means later calls with the same slot return the same interned string without
			// decoding again.
			stringCache[slot] = new String(chars).intern();
		}
		return stringCache[slot];
	}

	/**
	 * Decodes an int by xoring the long in keyTable at the derived slot with pass and truncating
	 * to 32 bits; keySlot is not masked, so each seed and pass pair must yield 0..14.
	 */
	static private int decryptInt(final int seed, final long pass)
	{
		int keySlot = (seed^((int)(pass&0x7fffL))^0x000041a2);
		// Decode and cache the value on first use.
		if (intCache[keySlot] == null) {
			intCache[keySlot] = (int)(keyTable[keySlot] ^ pass);
		}
		return intCache[keySlot];
	}

	/**
	 * The cast to T is erased, so a checked throwable is thrown without being declared; the
	 * RuntimeException return type lets callers write throw and have the compiler treat the branch
	 * as ending.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}


	/**
	 * Runs the full parameter set.
	 */
	static void runSelfTest() throws Exception
	{ runTests(true); }

	/**
	 * With full false the short set yields 3 modes by 1 variant by 1 algorithm, 3 cases; with full
	 * true it yields 5 by 3 by 4, 60 cases.
	 */
	static void runTests(boolean full) throws Exception
	{
		// The device mode is read once, before any case runs.
		boolean run = currentMode() != 0;

		try
		{
			report(decryptString(-9979, 14947));
			prepare();

			// Counts cases across all three loops and is incremented before reporting, so report
			// lines are numbered from 1.
			int cur = 0;
			int[] modes = primaryModes;
			int[] variants = secondaryModes;
			int[] algorithms = primaryLengths;
			int[] sizes = secondaryLengths;

			// Pick the correct sets
			if (full)
			{
				modes = primaryOrders;
				variants = secondaryOrders;
				algorithms = primarySizes;
				sizes = secondarySizes;
			}

			System.out.println();

			for (int modidx = 0; modidx < modes.length; ++modidx)
			{
				// Leaves without releasing when the mode is off.
				if (run == false) {return;}
				for (int varidx = 0; varidx < variants.length; ++varidx)
				{
					for (int algidx = 0; algidx < algorithms.length; ++algidx)
					{
						// Every case starts by reapplying the same setting and option, so a
						// previous case's configuration does not carry over.
						Device.applySetting(decryptInt(29213, 1085250471684912062L));
						Device.applyOption(decryptInt(11848, 5309258598819327980L));
						String algCode = "";

						try
						{
							// Only algorithm values 5 to 8 set a label; any other value leaves
							// algCode empty, and the same holds for variants 1 to 3 and modes 0 to
							// 4 below.
							switch (algorithms[algidx])
							{
							case 0x00005:
								algCode = ""; break;
							case 0x00006:
								algCode = ""; break;
							case 0x00007:
								algCode = ""; break;
							case 0x00008:
								algCode = ""; break;
							}

							String name2 = "";
							switch (variants[varidx])
							{
							case 0x00001:	name2 = ""; break;
							case 0x00002:	name2 = ""; break;
							case 0x00003:	name2 = decryptString(-9982, 2956); break;
							}

							String resultStr = "";
							switch (modes[modidx])
							{
							case 0x00000:	resultStr = ""; break;
							case 0x00001:	resultStr = ""; break;
							case 0x00002:	resultStr = ""; break;
							case 0x00003:	resultStr = ""; break;
							case 0x00004:	resultStr = ""; break;
							}

							++cur;
							report(decryptString(-9980, 15238) + cur + decryptString(-9978, 2118) + algCode + decryptString(-9981, 2517) + name2 + decryptString(-9983, 17802) + resultStr);

							// Configure this variant on the device.
							Device.reportCase(decryptInt(148, 5452830342949159229L), algorithms[algidx], variants[varidx], modes[modidx]);
							advance(decryptInt(28864, 7266056588106150247L));

							// Generate the test input: a running byte counter.
							byte[] input = new byte[decryptInt(8183, 4781096830792982097L)];
							byte[] output = new byte[decryptInt(8183, 4781096830792982097L)];
							for (int i = 0; i < decryptInt(8183, 4781096830792982097L); ++i)
							{
								input[i] = (byte)i;
							}

							// Streams are reopened for each case and stored in the inherited
							// fields.
							outStream = Device.openOutput();
							inStream = Device.openInput();

							System.currentTimeMillis();
							// The whole buffer is written in one call before any reading starts.
							outStream.write(input);

							// Keep reading until the whole buffer has come back or the stream ends.
							int nRead = 0;
							int n;
							// read returns -1 at end of stream, which stops the loop; otherwise
							// the count grows until it reaches the buffer length, so the loop body
							// stays empty.
							while ((n = inStream.read(output, nRead, (decryptInt(8183, 4781096830792982097L)) - nRead)) >= 0
								&& (nRead += n) < decryptInt(8183, 4781096830792982097L))
							{
							}
							// A short read is reported with the expected and actual byte counts.
							if (nRead != input.length)
							{
								failWith(decryptString(-9969, -7419), new Object[]{input.length, nRead});
							}

							// Bytes at indexes up to and including sizes[algidx] must match
							// exactly; beyond it they are checked only when the algorithm reaches
							// the threshold, and otherwise ignored.
							for (int i = 0; i < decryptInt(8183, 4781096830792982097L); ++i)
							{
								if (i <= sizes[algidx])
								{
									if (output[i] != input[i])
									{
										failWith(decryptString(-9984, -29815), new Object[]{input[i], output[i]});
									}
								}
								else if (algorithms[algidx] >= decryptInt(2303, 6879826897211836757L))
								{
									// Past the threshold only the masked bits have to match.
									int expected = input[i] & sizes[algidx];
									if (output[i] != expected)
									{
										failWith(decryptString(-9971, -31915), new Object[]{expected, output[i]});
									}
								}
							}
							// Checks the received count once more, this time reporting only nRead.
							if (nRead < decryptInt(8183, 4781096830792982097L))
							{
								failWith(decryptString(-9977, 20671), new Object[]{nRead});
							}
							// finish runs only when every check in the case completed.
							finish();
						}
						catch (TestFailure tf)
						{
							// The failure is logged with a prefix and the message, and the loops
							// continue with the next case.
							logFailure(decryptString(-9972, -12098) + tf.getMessage(), new Object[0]);
						}
					}
				}
			}
		}
		catch (Throwable e)
		{
			// release runs before the throwable propagates, so device resources are freed on an
			// uncaught failure.
			release();
			throw e;
		}
		// Normal completion of all cases ends with release.
		release();
	}
}

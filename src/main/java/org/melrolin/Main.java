/*
 * Runs a command-line compile: leading arguments that begin with one option character set up
 * output, path lists, charset and four flags, and every later argument is taken as an input file.
 * The option texts, messages and usage format come from a masked table of 21 strings that the
 * static initializer builds. decode unmasks entries lazily and caches them. main hands the
 * collected settings to a CompilerSession obtained for this class's loader and runs it over the
 * files, exiting with status 1 on bad options, a missing file list or a failed run.
 */
package org.melrolin;

import java.io.File;
import java.nio.charset.Charset;

import org.calnodor.PathUtils;
import org.CompilerSession;
import org.ClassLoaders;

/**
 * Has only static members and a private constructor, so it is used solely through main.
 */
public final class Main {

    /**
     * A printf format built from three table entries, this class's name and the default charset;
     * the help option prints it with a null argument array.
     */
    private static final String usage;
    /**
     * Masked entries filled by the static block; decode reads them by index, so the index range is
     * 0 to 20.
     */
    private static final String[] strings;
    /**
     * Runs parallel to strings: a null slot means that entry has not been unmasked yet, and a
     * filled slot is returned as is.
     */
    private static final String[] cache;
    // The low 32 bits hold the character that starts an option
    private static final long key;

    // Unmasks the string table read by decode
    static {
        // One entry is added per block read, so the total number of blocks across both passes must
        // not exceed 21.
        String[] decoded = new String[21];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        int partLength = 5;
        // Starts at -1 because the loop increments first, which also steps over the length
        // character before each later block.
        int offset = -1;
        int seed = 54;
        boolean lastBlock = false;
        while (true) {
            offset++;
            char[] chars = data.substring(offset, offset + partLength).toCharArray();
            int index = 0;
            do {
                int mask;
                // The mask repeats every seven characters, so index 7 uses the same mask as index
                // 0.
                switch (index % 7) {
                    case 0:
                        mask = 15;
                        break;
                    case 1:
                        mask = 88;
                        break;
                    case 2:
                        mask = 62;
                        break;
                    case 3:
                        mask = 40;
                        break;
                    case 4:
                        mask = 46;
                        break;
                    case 5:
                        mask = 103;
                        break;
                    default:
                        mask = 35;
                        break;
                }
                // Each character is XORed with seed ^ mask; for example, with seed 54 at index 0,
                // the key is 54 ^ 15 = 57.
                chars[index] = (char) (chars[index] ^ (seed ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            // After a block of partLength characters, offset lands on the character that holds the
            // next block's length. For example, with length 5 read from 0, offset becomes 5, the
            // length is read there, and the next block starts at 6.
            offset += partLength;
            if (offset < dataLength) {
                partLength = data.charAt(offset);
                continue;
            }
            // The second pass runs once with its own data, a starting length of 8 and seed 112;
            // lastBlock stops the loop when that data runs out.
            if (lastBlock) {
                break;
            }
            data = "";
            dataLength = "".length();
            partLength = 8;
            offset = -1;
            seed = 112;
            lastBlock = true;
        }
        // strings and cache must be assigned before usage is built, because decode reads both
        // arrays.
        strings = decoded;
        cache = new String[21];
        key = 0x24f459a8417c1a4L ^ 0x3a2ec8a98417c189L;
        // decode is called with fixed arguments here, so these three entries are unmasked and
        // cached during class initialization.
        usage = decode(25445, 11162) + Main.class.getName() + decode(25441, 28172) + Charset.defaultCharset()
                + decode(25440, 15397);
    }

    private Main() {
    }

    /**
     * Parses options, then input files, then configures and runs a session. Each error path ends
     * in System.exit(1).
     */
    public static void main(final String[] args) throws Exception {
        File          output     = CompilerSession.defaultOutput;
        File[]        paths      = new File[0];
        String[]      names      = ReflectUtil.getNames();
        // The default exclude list holds one File with an empty path. An exclude option replaces
        // that list instead of adding to it.
        File[]        excludes   = new File[] { new File("") };
        File[]        includes   = new File[0];
        // Stays null unless the class-path option is given, which is the only case where
        // addClassPath is called.
        File[]        classPath  = null;
        Charset       charset    = Charset.defaultCharset();
        boolean       verbose    = false;
        boolean       recursive  = true;
        boolean       strict     = true;
        boolean       quiet      = false;
        boolean       outputFlag = false;

        // Without names no option is read: the first argument's leading character becomes the exit code
        if (names == null) {
            if (args.length > 0) {
                System.exit(args[0].charAt(0));
            }
            // In this branch the session gets only the default paths, excludes and includes, and
            // the method returns without calling run.
            CompilerSession session = ClassLoaders.forLoader(Main.class.getClassLoader()).newSession();
            session.addPaths(paths);
            session.addExcludes(excludes);
            session.addIncludes(includes);
            return;
        }

        int n = 0;
        // Options are read only at the front; the first argument whose leading character is not
        // the option character ends the loop, and it and everything after it become input files.
        while (n < args.length) {
            String value = args[n];
            if (value.charAt(0) != (int) key) {
                break;
            }
            if (decode(25465, -4019).equals(value)) {
                // Each option that takes a value consumes the next argument through ++n. If such
                // an option is the last argument, args[++n] throws ArrayIndexOutOfBoundsException.
                output = new File(args[++n]);
            } else if (decode(25454, -1175).equals(value)) {
                paths = PathUtils.splitPath(args[++n]);
            } else if (decode(25450, 17894).equals(value)) {
                excludes = PathUtils.splitPath(args[++n]);
            } else if (decode(25466, -29902).equals(value)) {
                includes = PathUtils.splitPath(args[++n]);
            } else if (decode(25448, -11805).equals(value)) {
                classPath = PathUtils.splitPath(args[++n]);
            } else if (decode(25471, 16166).equals(value)) {
                // Charset.forName throws for an illegal or unsupported name, which ends main with
                // that exception before any session exists.
                charset = Charset.forName(args[++n]);
            } else if (decode(25447, 16130).equals(value)) {
                verbose = true;
            } else if (decode(25449, 3629).equals(value)) {
                // This single option turns on recursive, strict and quiet together.
                recursive = true;
                strict = true;
                quiet = true;
            } else if (value.startsWith(decode(25442, -8285))) {
                // The clearing letter is checked first and the setting letters after it. For
                // example, a value holding both the clearing letter and the recursive letter ends
                // with recursive true and strict and quiet false.
                if (value.indexOf(decode(25467, 17063)) != -1) {
                    quiet = false;
                    strict = false;
                    recursive = false;
                }
                if (value.indexOf(decode(25444, 12482)) != -1) {
                    recursive = true;
                }
                if (value.indexOf(decode(25443, -2268)) != -1) {
                    strict = true;
                }
                if (value.indexOf(decode(25452, -8991)) != -1) {
                    quiet = true;
                }
            } else if (decode(25464, 16214).equals(value)) {
                // Only recorded here; it is passed together with output to setOutput.
                outputFlag = true;
            } else if (decode(25451, 16455).equals(value)) {
                System.out.printf(usage, (Object[]) null);
                // Help exits with status 1, the same as an error, so no files are processed.
                System.exit(1);
            } else {
                System.err.println(decode(25453, 18811) + value + decode(25455, 3990));
                System.exit(1);
            }
            // Steps past the option itself; any value it took was already skipped by ++n.
            n++;
        }

        // Also reached when args is empty, because the loop never runs and n stays 0.
        if (n == args.length) {
            System.err.println(decode(25446, -31836));
            System.exit(1);
        }
        // For example, five arguments with n = 3 give two files, taken from args[3] and args[4].
        File[] files = new File[args.length - n];
        for (int i = n; i < args.length; i++) {
            files[i - n] = new File(args[i]);
        }

        // Paths, excludes and includes are added first. The class path follows only if it was set,
        // then the scalar settings are applied, all before run.
        CompilerSession session = ClassLoaders.forLoader(Main.class.getClassLoader()).newSession();
        session.addPaths(paths);
        session.addExcludes(excludes);
        session.addIncludes(includes);
        if (classPath != null) {
            session.addClassPath(classPath);
        }
        session.setOutput(output, outputFlag);
        session.setCharset(charset);
        session.setVerbose(verbose);
        session.setRecursive(recursive);
        session.setStrict(strict);
        session.setQuiet(quiet);
        try {
            session.run(files);
        } catch (Exception e) {
            // Any Exception from run ends in exit status 1. verbose only selects a full stack
            // trace over the one-line toString.
            if (verbose) {
                e.printStackTrace();
            } else {
                System.err.println(e.toString());
            }
            System.exit(1);
        }
    }

	// Unmasks and caches an entry of the string table
	private static String decode(int keyId, int blockKey) {
		// Maps the id to a table slot; for example, 25445 ^ 0x636b gives 14, and 25451 gives 0.
		// Ids must yield 0 to 20 to stay within both arrays.
		keyId = (keyId ^ 0x636b) & 0xffff;
		// Once a slot is filled, later calls ignore blockKey, so only the first call for each slot
		// decides its text.
		if (cache[keyId] == null) {
			char[] c = strings[keyId].toCharArray();

			// A default of 183 covers a first-character low byte of 255, the one value with no
			// case.
			int l = 183;
			// The lookup uses the low byte of the first character before it is unmasked, because
			// the loop below changes c[0] as well.
			switch (c[0] & 0xff) {
				case 0: l = 65; break;
				case 1: l = 158; break;
				case 2: l = 217; break;
				case 3: l = 72; break;
				case 4: l = 137; break;
				case 5: l = 82; break;
				case 6: l = 28; break;
				case 7: l = 81; break;
				case 8: l = 58; break;
				case 9: l = 84; break;
				case 10: l = 96; break;
				case 11: l = 5; break;
				case 12: l = 179; break;
				case 13: l = 17; break;
				case 14: l = 67; break;
				case 15: l = 25; break;
				case 16: l = 100; break;
				case 17: l = 153; break;
				case 18: l = 15; break;
				case 19: l = 52; break;
				case 20: l = 238; break;
				case 21: l = 186; break;
				case 22: l = 93; break;
				case 23: l = 87; break;
				case 24: l = 162; break;
				case 25: l = 64; break;
				case 26: l = 78; break;
				case 27: l = 160; break;
				case 28: l = 122; break;
				case 29: l = 206; break;
				case 30: l = 68; break;
				case 31: l = 35; break;
				case 32: l = 32; break;
				case 33: l = 45; break;
				case 34: l = 250; break;
				case 35: l = 201; break;
				case 36: l = 181; break;
				case 37: l = 97; break;
				case 38: l = 92; break;
				case 39: l = 115; break;
				case 40: l = 198; break;
				case 41: l = 230; break;
				case 42: l = 142; break;
				case 43: l = 121; break;
				case 44: l = 144; break;
				case 45: l = 124; break;
				case 46: l = 6; break;
				case 47: l = 83; break;
				case 48: l = 140; break;
				case 49: l = 61; break;
				case 50: l = 44; break;
				case 51: l = 56; break;
				case 52: l = 159; break;
				case 53: l = 133; break;
				case 54: l = 204; break;
				case 55: l = 49; break;
				case 56: l = 119; break;
				case 57: l = 246; break;
				case 58: l = 231; break;
				case 59: l = 187; break;
				case 60: l = 254; break;
				case 61: l = 24; break;
				case 62: l = 157; break;
				case 63: l = 209; break;
				case 64: l = 223; break;
				case 65: l = 55; break;
				case 66: l = 123; break;
				case 67: l = 152; break;
				case 68: l = 59; break;
				case 69: l = 165; break;
				case 70: l = 54; break;
				case 71: l = 105; break;
				case 72: l = 251; break;
				case 73: l = 10; break;
				case 74: l = 107; break;
				case 75: l = 188; break;
				case 76: l = 180; break;
				case 77: l = 242; break;
				case 78: l = 129; break;
				case 79: l = 226; break;
				case 80: l = 216; break;
				case 81: l = 116; break;
				case 82: l = 141; break;
				case 83: l = 101; break;
				case 84: l = 174; break;
				case 85: l = 147; break;
				case 86: l = 88; break;
				case 87: l = 22; break;
				case 88: l = 69; break;
				case 89: l = 86; break;
				case 90: l = 214; break;
				case 91: l = 178; break;
				case 92: l = 218; break;
				case 93: l = 213; break;
				case 94: l = 199; break;
				case 95: l = 14; break;
				case 96: l = 196; break;
				case 97: l = 189; break;
				case 98: l = 228; break;
				case 99: l = 34; break;
				case 100: l = 36; break;
				case 101: l = 202; break;
				case 102: l = 77; break;
				case 103: l = 146; break;
				case 104: l = 70; break;
				case 105: l = 29; break;
				case 106: l = 50; break;
				case 107: l = 43; break;
				case 108: l = 136; break;
				case 109: l = 163; break;
				case 110: l = 161; break;
				case 111: l = 234; break;
				case 112: l = 173; break;
				case 113: l = 239; break;
				case 114: l = 249; break;
				case 115: l = 164; break;
				case 116: l = 148; break;
				case 117: l = 20; break;
				case 118: l = 112; break;
				case 119: l = 40; break;
				case 120: l = 244; break;
				case 121: l = 197; break;
				case 122: l = 208; break;
				case 123: l = 62; break;
				case 124: l = 73; break;
				case 125: l = 127; break;
				case 126: l = 3; break;
				case 127: l = 80; break;
				case 128: l = 225; break;
				case 129: l = 167; break;
				case 130: l = 103; break;
				case 131: l = 42; break;
				case 132: l = 120; break;
				case 133: l = 27; break;
				case 134: l = 154; break;
				case 135: l = 229; break;
				case 136: l = 114; break;
				case 137: l = 155; break;
				case 138: l = 166; break;
				case 139: l = 203; break;
				case 140: l = 60; break;
				case 141: l = 143; break;
				case 142: l = 255; break;
				case 143: l = 8; break;
				case 144: l = 47; break;
				case 145: l = 232; break;
				case 146: l = 108; break;
				case 147: l = 221; break;
				case 148: l = 134; break;
				case 149: l = 16; break;
				case 150: l = 210; break;
				case 151: l = 2; break;
				case 152: l = 18; break;
				case 153: l = 91; break;
				case 154: l = 236; break;
				case 155: l = 237; break;
				case 156: l = 211; break;
				case 157: l = 150; break;
				case 158: l = 182; break;
				case 159: l = 193; break;
				case 160: l = 33; break;
				case 161: l = 205; break;
				case 162: l = 138; break;
				case 163: l = 212; break;
				case 164: l = 12; break;
				case 165: l = 94; break;
				case 166: l = 253; break;
				case 167: l = 13; break;
				case 168: l = 74; break;
				case 169: l = 38; break;
				case 170: l = 171; break;
				case 171: l = 172; break;
				case 172: l = 168; break;
				case 173: l = 71; break;
				case 174: l = 0; break;
				case 175: l = 4; break;
				case 176: l = 247; break;
				case 177: l = 139; break;
				case 178: l = 37; break;
				case 179: l = 240; break;
				case 180: l = 90; break;
				case 181: l = 51; break;
				case 182: l = 149; break;
				case 183: l = 75; break;
				case 184: l = 98; break;
				case 185: l = 57; break;
				case 186: l = 118; break;
				case 187: l = 215; break;
				case 188: l = 243; break;
				case 189: l = 195; break;
				case 190: l = 95; break;
				case 191: l = 190; break;
				case 192: l = 185; break;
				case 193: l = 63; break;
				case 194: l = 26; break;
				case 195: l = 117; break;
				case 196: l = 109; break;
				case 197: l = 19; break;
				case 198: l = 53; break;
				case 199: l = 99; break;
				case 200: l = 11; break;
				case 201: l = 125; break;
				case 202: l = 170; break;
				case 203: l = 106; break;
				case 204: l = 104; break;
				case 205: l = 130; break;
				case 206: l = 151; break;
				case 207: l = 113; break;
				case 208: l = 30; break;
				case 209: l = 135; break;
				case 210: l = 191; break;
				case 211: l = 23; break;
				case 212: l = 48; break;
				case 213: l = 46; break;
				case 214: l = 89; break;
				case 215: l = 39; break;
				case 216: l = 248; break;
				case 217: l = 76; break;
				case 218: l = 85; break;
				case 219: l = 194; break;
				case 220: l = 207; break;
				case 221: l = 7; break;
				case 222: l = 176; break;
				case 223: l = 145; break;
				case 224: l = 156; break;
				case 225: l = 66; break;
				case 226: l = 219; break;
				case 227: l = 21; break;
				case 228: l = 79; break;
				case 229: l = 224; break;
				case 230: l = 102; break;
				case 231: l = 132; break;
				case 232: l = 220; break;
				case 233: l = 177; break;
				case 234: l = 1; break;
				case 235: l = 233; break;
				case 236: l = 111; break;
				case 237: l = 110; break;
				case 238: l = 184; break;
				case 239: l = 200; break;
				case 240: l = 222; break;
				case 241: l = 126; break;
				case 242: l = 245; break;
				case 243: l = 235; break;
				case 244: l = 31; break;
				case 245: l = 175; break;
				case 246: l = 9; break;
				case 247: l = 252; break;
				case 248: l = 131; break;
				case 249: l = 192; break;
				case 250: l = 41; break;
				case 251: l = 227; break;
				case 252: l = 128; break;
				case 253: l = 241; break;
				case 254: l = 169; break;
			}
			// The low byte and the second byte of blockKey each have l subtracted, wrapping into 0
			// to 255. For example, 11162 is 0x2B9A, so with l = 183, l1 = 154 - 183 + 256 = 227
			// and l2 = 43 - 183 + 256 = 116. A negative blockKey such as -4019 is first masked to
			// 0xF04D.
			int l1 = (blockKey & 0xff) - l; if (l1 < 0) l1 += 256;
			int l2 = ((blockKey & 0xffff) >>> 8) - l; if (l2 < 0) l2 += 256;
			for (int d = 0; d < c.length; d++) {
				// Even positions use the l1 chain and odd positions use l2, so the two key streams
				// advance independently.
				if (d % 2 == 0) {
					c[d] = (char) (c[d] ^ l1);
					// Rotates the key right by 3 within a byte, then mixes in the just-unmasked
					// character, so every later key depends on the characters before it.
					l1 = ((l1 >>> 3 | l1 << 5) ^ c[d]) & 0xff;
				} else {
					c[d] = (char) (c[d] ^ l2);
					l2 = ((l2 >>> 3 | l2 << 5) ^ c[d]) & 0xff;
				}
			}
			// The unmasked string is interned and stored, so repeat calls return the same
			// instance.
			cache[keyId] = new String(c).intern();
		}

		return cache[keyId];
	}
}

package unnamed;

import com.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Static helpers that turn byte arrays into strings and back. Most methods fetch a method by id
 * from StringDecoder and invoke it by reflection, while encodeBase64 and decodeBase64 pack and
 * unpack bytes by hand. Literal messages and constants come from tables built in the static block
 * and are read lazily through decodeString and decryptInt.
 */
public class EncodingUtils {
    /**
     * Source strings filled once by the static block. decodeString uses the same index here as in
     * decodedStrings, so both arrays must keep the same length of 8.
     */
    private static final String[] encryptedStrings;
    /**
     * Lazy cache of decoded text with one slot per entry of encryptedStrings; a null slot means
     * the entry has not been decoded yet.
     */
    private static final String[] decodedStrings;
    /**
     * 32 longs already unmasked with numberKey in the static block; decryptInt XORs each one again
     * with its caller's seed.
     */
    private static final long[] encodedNumbers;
    /**
     * Lazy cache of decryptInt results, boxed so that null can mark a slot that has not been read
     * yet.
     */
    private static final Integer[] decodedNumbers;

    // 初始化加密字符串表和数值表
    static {
        // A throwable raised while building the tables is rethrown through sneakyThrow, so it
        // escapes the static block and the class does not finish initializing.
        try {
            String[] strings = new String[8];
            int count = 0;
            String data = "";
            int dataLength = data.length();
            // The first chunk has a fixed length of 23; every later chunk length is read from the
            // char just before that chunk.
            int chunkLength = 23;
            // Starts at -1 because the loop increments position before reading, which also steps
            // over the length char in front of every chunk after the first.
            int position = -1;
            // Per-pass key combined with the rotating mask; the second pass switches it to 83.
            int key = 94;
            // Marks that the second packed string is being read, so reaching its end stops the
            // loop instead of switching again.
            boolean lastPart = false;
            while (true) {
                position++;
                // Copies exactly chunkLength chars from position, so the chunk lengths must end
                // exactly at dataLength for the last substring to fit.
                char[] chars = data.substring(position, position + chunkLength).toCharArray();
                int index = 0;
                do {
                    int mask;
                    // The mask cycles through seven values by char index: chars 0, 7 and 14 share
                    // one mask, chars 1, 8 and 15 share the next, and so on.
                    switch (index % 7) {
                        case 0:
                            mask = 110;
                            break;
                        case 1:
                            mask = 41;
                            break;
                        case 2:
                            mask = 60;
                            break;
                        case 3:
                            mask = 88;
                            break;
                        case 4:
                            mask = 73;
                            break;
                        case 5:
                            mask = 34;
                            break;
                        default:
                            mask = 72;
                            break;
                    }
                    // Each char is XORed with key ^ mask, so the effective value changes with both
                    // the position inside the chunk and the pass.
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                    index++;
                } while (index < chars.length);
                // Strings are stored in read order across both passes, and count must stay below
                // 8, the size of strings.
                strings[count++] = new String(chars).intern();
                // After this jump, position points at the length char of the next chunk, or at or
                // past the end of data.
                position += chunkLength;
                if (position < dataLength) {
                    // 下一段的长度存放在段前的字符中
                    chunkLength = data.charAt(position);
                    continue;
                }
                // At the end of the current string, stop if this was the second pass; otherwise
                // reset the data, length, position and key for the second string.
                if (lastPart) {
                    break;
                }
                data = "";
                dataLength = data.length();
                chunkLength = 23;
                position = -1;
                key = 83;
                lastPart = true;
            }
            encryptedStrings = strings;
            // Empty cache of the same size as the source table, filled on first use by
            // decodeString.
            decodedStrings = new String[8];

            // Mask applied once to every 8-byte block; decryptInt later applies the caller's own
            // seed on top of it.
            long numberKey = 1401532479789525371L;
            long[] numbers = new long[32];
            int numberCount = 0;
            String packed = "";
            int packedLength = packed.length();
            int offset = 0;
            boolean lastBlock = false;
            while (true) {
                int start = offset;
                offset += 8;
                // Each 8-char slice is converted to bytes with the named charset; the shifts below
                // read exactly eight bytes, so the slice must yield at least eight.
                byte[] bytes = packed.substring(start, offset).getBytes("");
                // Assembles the eight bytes big-endian, so bytes[0] lands in bits 56–63 and
                // bytes[7] in bits 0–7. The & 0xffL stops sign extension, so a byte of -1 adds
                // 0xff rather than a run of ones.
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                // Values are stored in read order across both passes, and numberCount must stay
                // below 32.
                numbers[numberCount++] = value ^ numberKey;
                // When offset reaches the length, the same two-pass switch as in the string loop
                // applies, and the loop stops after the second string.
                if (offset >= packedLength) {
                    if (lastBlock) {
                        break;
                    }
                    packed = "";
                    packedLength = packed.length();
                    offset = 0;
                    lastBlock = true;
                }
            }
            encodedNumbers = numbers;
            // Cache matching the 32 slots of encodedNumbers.
            decodedNumbers = new Integer[32];
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 将原始字节数据通过转化方法解码成字符串
    public static String toText(byte[] data) throws UnsupportedEncodingException {
        try {
            // args packs the input bytes together with a decoded string. invoke gets a null
            // receiver, so the fetched method must be static.
            Object[] args = StringDecoder.toArguments(data, decodeString(30881, -15607));
            // The id selects which Method StringDecoder returns; each wrapper below follows this
            // same fetch-and-invoke pattern with its own id.
            Method method = StringDecoder.getMethod(552821311407648710L);
            try {
                return (String) method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                // Unwrapping InvocationTargetException lets callers see the exception the target
                // threw rather than the reflective wrapper; the outer catch rethrows it unchanged
                // through sneakyThrow.
                throw ex.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 将字节数据通过转化方法处理后，按指定字符集转成字符串
    public static String toTextWithCharset(byte[] data, String charsetName) throws UnsupportedEncodingException {
        try {
            // A null array is rejected before any reflective call, with a message taken from
            // decodeString.
            if (data == null)
                throw new IllegalArgumentException(decodeString(30884, 19597));

            Object[] args = StringDecoder.toArguments(data);
            // This is the same method id that encodeWithCharset uses, so both send a byte array
            // through one shared conversion step; here the output is then decoded with
            // charsetName.
            Method method = StringDecoder.getMethod(563390709768336467L);
            byte[] converted;
            try {
                converted = (byte[]) method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
            // The charset is applied only after conversion, and an unknown name raises
            // UnsupportedEncodingException, which is rethrown as is.
            return new String(converted, charsetName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 将字符串编码成字节数据
    public static byte[] decodeStringToBytes(String text) throws UnsupportedEncodingException {
        try {
            // Same argument shape and decoded string as toText and bytesToString, but with its own
            // method id and a byte[] result.
            Object[] args = StringDecoder.toArguments(text, decodeString(30881, -15607));
            Method method = StringDecoder.getMethod(142667582735759029L);
            try {
                return (byte[]) method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 将字符串按指定字符集编码后，通过转化方法处理成字节数据
    public static byte[] encodeWithCharset(String text, String charsetName) throws UnsupportedEncodingException {
        try {
            if (text == null)
                throw new IllegalArgumentException(decodeString(30887, -10692));

            // Here the charset is applied first, turning text into bytes before the shared
            // conversion; toTextWithCharset applies it last, to the converted bytes.
            Object[] args = StringDecoder.toArguments(text.getBytes(charsetName));
            Method method = StringDecoder.getMethod(563390709768336467L);
            try {
                return (byte[]) method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // base64编码
    public static final byte[] encodeBase64(byte[] data) {
        if (data == null)
            throw new IllegalArgumentException(decodeString(30882, -4032));
        // 每三个字节转化为四个字符
        byte[] encoded = new byte[(data.length + 2) / 3 * 4];
        // i walks the input, and count is the number of output slots written so far.
        int i = 0;
        int count = 0;
        // Only full triples are handled here, because the loop runs while at least three bytes
        // remain; 4 input bytes give one pass and leave i at 3.
        while (i < data.length - 2) {
            encoded[count++] = (byte) (data[i] >>> 2 & decryptInt(18840, 9044781088643025561L));
            // A middle slot joins bits shifted right out of the next byte with bits shifted left
            // out of the current one, each masked with a constant from decryptInt.
            encoded[count++] = (byte) (data[i + 1] >>> 4 & decryptInt(397, 566645557789409945L)
                    | data[i] << 4 & decryptInt(23229, 898634205978073505L));
            encoded[count++] = (byte) (data[i + 2] >>> decryptInt(2727, 8964693632643877309L) & 3
                    | data[i + 1] << 2 & decryptInt(23229, 898634205978073505L));
            encoded[count++] = (byte) (data[i + 2] & decryptInt(23229, 898634205978073505L));
            i += 3;
        }

        // Tail for one or two leftover bytes: two leftovers write three slots and one leftover
        // writes two, leaving one or two slots for padding.
        if (i < data.length) {
            encoded[count++] = (byte) (data[i] >>> 2 & decryptInt(23229, 898634205978073505L));
            if (i < data.length - 1) {
                encoded[count++] = (byte) (data[i + 1] >>> 4 & decryptInt(8425, 4414016442549560300L)
                        | data[i] << 4 & decryptInt(23229, 898634205978073505L));
                encoded[count++] = (byte) (data[i + 1] << 2 & decryptInt(23229, 898634205978073505L));
            } else {
                // With a single leftover byte, its low bits go into the second slot and nothing
                // comes from a following byte.
                encoded[count++] = (byte) (data[i] << 4 & decryptInt(23229, 898634205978073505L));
            }
        }

        // 将6位值映射为Base64字符
        for (int j = 0; j < count; j++) {
            // The thresholds are checked in order, and the first one the value falls under picks
            // its offset; the last two branches replace the value with one of two fixed bytes.
            if (encoded[j] < decryptInt(25937, 6710446304193324638L)) {
                // += on a byte narrows implicitly, which matches the explicit (byte) casts in the
                // other branches.
                encoded[j] += decryptInt(18955, 352951358947789080L);
            } else if (encoded[j] < decryptInt(13415, 7824573305745241955L)) {
                encoded[j] = (byte) (encoded[j] + decryptInt(1121, 2680456457242134369L)
                        - decryptInt(26708, 4259870254411819859L));
            } else if (encoded[j] < decryptInt(14568, 6873102830062205930L)) {
                encoded[j] = (byte) (encoded[j] + decryptInt(13059, 5290510022312554516L)
                        - decryptInt(23181, 7478713624766978459L));
            } else if (encoded[j] < decryptInt(23229, 898634205978073505L)) {
                encoded[j] = (byte) decryptInt(8100, 5515993272073379004L);
            } else {
                encoded[j] = (byte) decryptInt(26335, 4990819016275076557L);
            }
        }

        // 剩余位置用填充字符补齐
        for (int j = count; j < encoded.length; j++) {
            encoded[j] = (byte) decryptInt(20441, 3319943717802773722L);
        }

        // Returns the raw slot bytes rather than a String, so turning them into text is left to
        // the caller.
        return encoded;
    }

    public static String bytesToString(byte[] data) throws UnsupportedEncodingException {
        try {
            // Same shape as toText, but with its own method id.
            Object[] args = StringDecoder.toArguments(data, decodeString(30881, -15607));
            Method method = StringDecoder.getMethod(205534676552642807L);
            try {
                return (String) method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String bytesToStringWithCharset(byte[] data, String charsetName) throws UnsupportedEncodingException {
        try {
            // A null array is rejected before conversion.
            if (data == null)
                throw new IllegalArgumentException(decodeString(30886, 5633));

            Object[] args = StringDecoder.toArguments(data);
            // This is the same method id that stringToBytesWithCharset uses.
            Method method = StringDecoder.getMethod(207447094202151271L);
            byte[] converted;
            try {
                converted = (byte[]) method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
            // charsetName decodes the converted bytes, so an unknown name surfaces only after the
            // reflective call has run.
            return new String(converted, charsetName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final byte[] stringToBytes(String text) throws UnsupportedEncodingException {
        try {
            // Unlike decodeStringToBytes, this passes the decoded string for id 30883 as the
            // second argument.
            Object[] args = StringDecoder.toArguments(text, decodeString(30883, -10584));
            Method method = StringDecoder.getMethod(166629611003471082L);
            try {
                return (byte[]) method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final byte[] stringToBytesWithCharset(String text, String charsetName) throws IllegalArgumentException, UnsupportedEncodingException {
        try {
            // Same null rejection as the other charset variants, before any charset lookup.
            if (null == text)
                throw new IllegalArgumentException(decodeString(30880, -14376));

            // The charset is applied before conversion, the reverse of the order used in
            // bytesToStringWithCharset.
            Object[] args = StringDecoder.toArguments(text.getBytes(charsetName));
            Method method = StringDecoder.getMethod(207447094202151271L);
            try {
                return (byte[]) method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // base64解码
    public static final byte[] decodeBase64(byte[] data) throws IllegalArgumentException {
        if (data == null)
            throw new IllegalArgumentException(decodeString(30884, 19597));
        // Scratch array of slot values with one entry per input byte; entries past the trimmed
        // length stay zero.
        byte[] values = new byte[data.length];
        int length = data.length;
        // 去掉末尾的填充字符
        while (length - 1 > 0 && data[length - 1] == decryptInt(4174, 1946878671275283281L)) {
            length--;
        }
        // With one significant byte left, including an input of length 1, there is nothing to
        // decode and null is returned rather than an empty array; an empty input skips this and
        // returns an empty array below.
        if (length - 1 == 0)
            return null;

        // Output size comes from the trimmed length: 4 gives 3, 6 gives 4, 7 gives 5 and 8 gives
        // 6.
        byte[] decoded = new byte[length * 3 / 4];

        // 将Base64字符还原为6位值
        for (int j = 0; j < length; j++) {
            // Each byte is matched against two single values first, then against three thresholds
            // in turn; a byte that matches none leaves its slot at zero.
            if (data[j] == decryptInt(6716, 377157897206356277L)) {
                values[j] = (byte) decryptInt(10941, 6786070331665705392L);
            } else if (data[j] == decryptInt(26330, 4039844105317492163L)) {
                values[j] = (byte) decryptInt(23229, 898634205978073505L);
            } else if (data[j] < decryptInt(32483, 821676302855421419L)) {
                values[j] = (byte) (data[j] + decryptInt(23181, 7478713624766978459L)
                        - decryptInt(30480, 4515752777948705797L));
            } else if (data[j] < decryptInt(22691, 3397473341939817406L)) {
                values[j] = (byte) (data[j] - decryptInt(2450, 8743000951532276380L));
            } else if (data[j] < decryptInt(18258, 5109521691608187970L)) {
                values[j] = (byte) (data[j] + decryptInt(26708, 4259870254411819859L)
                        - decryptInt(18017, 468202125926958443L));
            }
        }

        int position = 0;
        int count = 0;
        // Reads full groups of four only, because decoded.length / 3 * 3 stops before the partial
        // group; for length 6 the decoded size is 4 and the limit is 3, so one group is read and
        // position ends at 4.
        while (position < length && count < decoded.length / 3 * 3) {
            // Each output byte takes high bits from one slot and low bits from the next, masked
            // with constants from decryptInt.
            decoded[count++] = (byte) (values[position] << 2 & decryptInt(2246, 3870192559528725453L)
                    | values[position + 1] >>> 4 & 3);
            decoded[count++] = (byte) (values[position + 1] << 4 & decryptInt(8343, 7782849874103100297L)
                    | values[position + 2] >>> 2 & decryptInt(8425, 4414016442549560300L));
            decoded[count++] = (byte) (values[position + 2] << decryptInt(8920, 6461255447884259779L)
                    & decryptInt(31117, 3378997571309812380L)
                    | values[position + 3] & decryptInt(23229, 898634205978073505L));
            position += 4;
        }

        // The trimmed length was a multiple of four, so every slot has been used; for length 8,
        // two groups fill all six bytes.
        if (position >= length)
            return decoded;

        // Three slots left (for example length 7 with position 4) give two more bytes, filling a
        // decoded array of size 5.
        if (position < length - 2) {
            decoded[count++] = (byte) (values[position] << 2 & decryptInt(21760, 3765821025055118860L)
                    | values[position + 1] >>> 4 & 3);
            decoded[count++] = (byte) (values[position + 1] << 4 & decryptInt(960, 495467013935874246L)
                    | values[position + 2] >>> 2 & decryptInt(8425, 4414016442549560300L));
            return decoded;
        }

        // Two slots left (for example length 6 with position 4) give one more byte, filling a
        // decoded array of size 4.
        if (position < length - 1) {
            decoded[count++] = (byte) (values[position] << 2 & decryptInt(21760, 3765821025055118860L)
                    | values[position + 1] >>> 4 & 3);
            return decoded;
        }

        // Reached only when a single slot remains, as with length 5 after trimming; one slot
        // cannot form a byte, so the input is rejected.
        throw new IllegalArgumentException(decodeString(30885, -28964));
    }

    /**
     * Returns the text for a table slot, decoding it on first request; later calls return the
     * cached, interned String whatever seed they pass.
     */
    private static String decodeString(int id, int seed) {
        // XOR with 0x78a2 (30882) maps the ids used in this class, 30880 to 30887, onto slots 0 to
        // 7; for instance, 30881 becomes 3 and 30886 becomes 4.
        int index = (id ^ 0x78a2) & 0xffff;
        if (decodedStrings[index] == null) {
            char[] chars = encryptedStrings[index].toCharArray();
            int shift;
            // The low byte of the first stored char picks a shift from a fixed 256-entry table.
            switch (chars[0] & 0xff) {
                case 0: shift = 114; break;
                case 1: shift = 38; break;
                case 2: shift = 36; break;
                case 3: shift = 97; break;
                case 4: shift = 103; break;
                case 5: shift = 40; break;
                case 6: shift = 252; break;
                case 7: shift = 118; break;
                case 8: shift = 145; break;
                case 9: shift = 169; break;
                case 10: shift = 144; break;
                case 11: shift = 68; break;
                case 12: shift = 129; break;
                case 13: shift = 190; break;
                case 14: shift = 17; break;
                case 15: shift = 25; break;
                case 16: shift = 223; break;
                case 17: shift = 87; break;
                case 18: shift = 139; break;
                case 19: shift = 162; break;
                case 20: shift = 10; break;
                case 21: shift = 172; break;
                case 22: shift = 210; break;
                case 23: shift = 163; break;
                case 24: shift = 225; break;
                case 25: shift = 52; break;
                case 26: shift = 22; break;
                case 27: shift = 127; break;
                case 28: shift = 27; break;
                case 29: shift = 62; break;
                case 30: shift = 0; break;
                case 31: shift = 148; break;
                case 32: shift = 254; break;
                case 33: shift = 183; break;
                case 34: shift = 60; break;
                case 35: shift = 160; break;
                case 36: shift = 206; break;
                case 37: shift = 201; break;
                case 38: shift = 171; break;
                case 39: shift = 234; break;
                case 40: shift = 108; break;
                case 41: shift = 83; break;
                case 42: shift = 196; break;
                case 43: shift = 66; break;
                case 44: shift = 2; break;
                case 45: shift = 165; break;
                case 46: shift = 193; break;
                case 47: shift = 253; break;
                case 48: shift = 119; break;
                case 49: shift = 77; break;
                case 50: shift = 35; break;
                case 51: shift = 99; break;
                case 52: shift = 120; break;
                case 53: shift = 173; break;
                case 54: shift = 157; break;
                case 55: shift = 215; break;
                case 56: shift = 135; break;
                case 57: shift = 202; break;
                case 58: shift = 14; break;
                case 59: shift = 42; break;
                case 60: shift = 213; break;
                case 61: shift = 250; break;
                case 62: shift = 168; break;
                case 63: shift = 21; break;
                case 64: shift = 149; break;
                case 65: shift = 247; break;
                case 66: shift = 41; break;
                case 67: shift = 131; break;
                case 68: shift = 150; break;
                case 69: shift = 220; break;
                case 70: shift = 45; break;
                case 71: shift = 37; break;
                case 72: shift = 177; break;
                case 73: shift = 67; break;
                case 74: shift = 124; break;
                case 75: shift = 56; break;
                case 76: shift = 91; break;
                case 77: shift = 166; break;
                case 78: shift = 216; break;
                case 79: shift = 61; break;
                case 80: shift = 246; break;
                case 81: shift = 185; break;
                case 82: shift = 46; break;
                case 83: shift = 221; break;
                case 84: shift = 19; break;
                case 85: shift = 105; break;
                case 86: shift = 136; break;
                case 87: shift = 154; break;
                case 88: shift = 110; break;
                case 89: shift = 184; break;
                case 90: shift = 81; break;
                case 91: shift = 89; break;
                case 92: shift = 200; break;
                case 93: shift = 70; break;
                case 94: shift = 137; break;
                case 95: shift = 94; break;
                case 96: shift = 211; break;
                case 97: shift = 217; break;
                case 98: shift = 159; break;
                case 99: shift = 96; break;
                case 100: shift = 243; break;
                case 101: shift = 232; break;
                case 102: shift = 240; break;
                case 103: shift = 142; break;
                case 104: shift = 121; break;
                case 105: shift = 199; break;
                case 106: shift = 141; break;
                case 107: shift = 79; break;
                case 108: shift = 241; break;
                case 109: shift = 224; break;
                case 110: shift = 58; break;
                case 111: shift = 34; break;
                case 112: shift = 218; break;
                case 113: shift = 226; break;
                case 114: shift = 237; break;
                case 115: shift = 138; break;
                case 116: shift = 194; break;
                case 117: shift = 48; break;
                case 118: shift = 230; break;
                case 119: shift = 181; break;
                case 120: shift = 57; break;
                case 121: shift = 95; break;
                case 122: shift = 189; break;
                case 123: shift = 72; break;
                case 124: shift = 178; break;
                case 125: shift = 208; break;
                case 126: shift = 9; break;
                case 127: shift = 212; break;
                case 128: shift = 32; break;
                case 129: shift = 204; break;
                case 130: shift = 122; break;
                case 131: shift = 167; break;
                case 132: shift = 102; break;
                case 133: shift = 132; break;
                case 134: shift = 63; break;
                case 135: shift = 152; break;
                case 136: shift = 214; break;
                case 137: shift = 107; break;
                case 138: shift = 147; break;
                case 139: shift = 5; break;
                case 140: shift = 143; break;
                case 141: shift = 182; break;
                case 142: shift = 158; break;
                case 143: shift = 98; break;
                case 144: shift = 133; break;
                case 145: shift = 156; break;
                case 146: shift = 164; break;
                case 147: shift = 116; break;
                case 148: shift = 23; break;
                case 149: shift = 128; break;
                case 150: shift = 175; break;
                case 151: shift = 59; break;
                case 152: shift = 245; break;
                case 153: shift = 33; break;
                case 154: shift = 239; break;
                case 155: shift = 251; break;
                case 156: shift = 140; break;
                case 157: shift = 186; break;
                case 158: shift = 65; break;
                case 159: shift = 170; break;
                case 160: shift = 134; break;
                case 161: shift = 75; break;
                case 162: shift = 117; break;
                case 163: shift = 16; break;
                case 164: shift = 1; break;
                case 165: shift = 90; break;
                case 166: shift = 179; break;
                case 167: shift = 244; break;
                case 168: shift = 219; break;
                case 169: shift = 203; break;
                case 170: shift = 92; break;
                case 171: shift = 53; break;
                case 172: shift = 39; break;
                case 173: shift = 43; break;
                case 174: shift = 71; break;
                case 175: shift = 51; break;
                case 176: shift = 84; break;
                case 177: shift = 4; break;
                case 178: shift = 188; break;
                case 179: shift = 123; break;
                case 180: shift = 8; break;
                case 181: shift = 231; break;
                case 182: shift = 18; break;
                case 183: shift = 26; break;
                case 184: shift = 130; break;
                case 185: shift = 235; break;
                case 186: shift = 207; break;
                case 187: shift = 229; break;
                case 188: shift = 93; break;
                case 189: shift = 249; break;
                case 190: shift = 180; break;
                case 191: shift = 112; break;
                case 192: shift = 174; break;
                case 193: shift = 198; break;
                case 194: shift = 197; break;
                case 195: shift = 125; break;
                case 196: shift = 11; break;
                case 197: shift = 126; break;
                case 198: shift = 55; break;
                case 199: shift = 20; break;
                case 200: shift = 7; break;
                case 201: shift = 111; break;
                case 202: shift = 227; break;
                case 203: shift = 192; break;
                case 204: shift = 15; break;
                case 205: shift = 161; break;
                case 206: shift = 205; break;
                case 207: shift = 44; break;
                case 208: shift = 176; break;
                case 209: shift = 146; break;
                case 210: shift = 101; break;
                case 211: shift = 228; break;
                case 212: shift = 113; break;
                case 213: shift = 104; break;
                case 214: shift = 64; break;
                case 215: shift = 82; break;
                case 216: shift = 248; break;
                case 217: shift = 78; break;
                case 218: shift = 109; break;
                case 219: shift = 155; break;
                case 220: shift = 86; break;
                case 221: shift = 13; break;
                case 222: shift = 115; break;
                case 223: shift = 24; break;
                case 224: shift = 85; break;
                case 225: shift = 195; break;
                case 226: shift = 106; break;
                case 227: shift = 74; break;
                case 228: shift = 28; break;
                case 229: shift = 233; break;
                case 230: shift = 236; break;
                case 231: shift = 12; break;
                case 232: shift = 6; break;
                case 233: shift = 100; break;
                case 234: shift = 29; break;
                case 235: shift = 191; break;
                case 236: shift = 50; break;
                case 237: shift = 49; break;
                case 238: shift = 209; break;
                case 239: shift = 187; break;
                case 240: shift = 73; break;
                case 241: shift = 238; break;
                case 242: shift = 151; break;
                case 243: shift = 69; break;
                case 244: shift = 31; break;
                case 245: shift = 54; break;
                case 246: shift = 47; break;
                case 247: shift = 80; break;
                case 248: shift = 30; break;
                case 249: shift = 242; break;
                case 250: shift = 222; break;
                case 251: shift = 255; break;
                case 252: shift = 88; break;
                case 253: shift = 76; break;
                case 254: shift = 3; break;
                default: shift = 153; break;
            }
            // The seed's low byte minus the shift, wrapped into 0..255, keys the even positions;
            // for example, a low byte of 10 with a shift of 30 gives -20, which wraps to 236.
            int evenKey = (seed & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            // The seed's second byte, taken from its low 16 bits, minus the same shift keys the
            // odd positions and wraps the same way.
            int oddKey = ((seed & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions keep separate running keys, so each char influences only
            // later chars of the same parity.
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    // After the XOR, chars[i] holds the decoded char, and the key is rotated right
                    // by 3 within eight bits and mixed with it; decoding must therefore run front
                    // to back.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }

    /**
     * Returns a cached int constant: id and seed together pick the slot, and the full 64-bit seed
     * is XORed with the stored long.
     */
    private static int decryptInt(int id, long seed) {
        // id is XORed with the seed's low 15 bits and with 0x4318, and the result must land in
        // 0..31, the size of both number arrays.
        int index = id ^ (int) (seed & 0x7fffL) ^ 0x4318;
        if (decodedNumbers[index] == null) {
            // The cast keeps only the low 32 bits of the unmasked long.
            decodedNumbers[index] = (int) (encodedNumbers[index] ^ seed);
        }
        // Once a slot is filled, it returns that first computed value on every later call.
        return decodedNumbers[index];
    }

    // 原样抛出任意异常，不需要在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

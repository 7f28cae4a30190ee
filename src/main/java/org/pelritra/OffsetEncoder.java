/*
 * Patches a four-byte offset into a Quaternion's buffer. The encoder holds three CodeOffset
 * positions; apply computes a value from the second and third, splits it into four bytes and
 * copies them into the buffer starting at the first position. prepare does nothing, so all work
 * happens in apply, and the offsets must be assigned before it runs. The static initializer builds
 * the error message and a three-entry long table that decodeInt reads, caching each int it
 * derives.
 */
package org.pelritra;

import org.CodecException;

class OffsetEncoder extends Sink {

    /**
     * Position in the target buffer where the four computed bytes are written.
     */
    private final CodeOffset first;
    private final CodeOffset second;
    private final CodeOffset third;
    final Quaternion target;

    private static final String message;
    /**
     * Table read by decodeInt; its three entries are filled by the loop in the static initializer.
     */
    private static final long[] longKeys;
    /**
     * Lazily filled cache parallel to longKeys, holding one boxed int per slot.
     */
    private static final Integer[] intCache;

    static {
        try {
            char[] chars = "".toCharArray();
            int index = 0;
            // each char is XORed with 33 and a key that cycles through seven values
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 65;
                        break;
                    case 1:
                        key = 72;
                        break;
                    case 2:
                        key = 90;
                        break;
                    case 3:
                        key = 49;
                        break;
                    case 4:
                        key = 121;
                        break;
                    case 5:
                        key = 7;
                        break;
                    default:
                        key = 107;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (33 ^ key));
                index++;
            } while (index < chars.length);
            String deobfuscated = new String(chars).intern();
            message = deobfuscated;
            long mask = 989219453243424840L;
            long[] keys = new long[3];
            int slot = 0;
            String deciphered = "";
            int length = "".length();
            int offset = 0;
            do {
                int start = offset;
                offset += 8;
                byte[] oneBlockBytes = deciphered.substring(start, offset).getBytes("");
                // The eight bytes of a block are packed into one long with the first byte most
                // significant, then XORed with mask.
                keys[slot++] = ((oneBlockBytes[0] & 0xFFL) << 56 |
                        (oneBlockBytes[1] & 0xFFL) << 48 |
                        (oneBlockBytes[2] & 0xFFL) << 40 |
                        (oneBlockBytes[3] & 0xFFL) << 32 |
                        (oneBlockBytes[4] & 0xFFL) << 24 |
                        (oneBlockBytes[5] & 0xFFL) << 16 |
                        (oneBlockBytes[6] & 0xFFL) << 8 |
                        (oneBlockBytes[7] & 0xFFL)) ^ mask;
            } while (offset < length);
            longKeys = keys;
            intCache = new Integer[3];
        } catch (Throwable undeclared) {
            // Any failure during setup is rethrown unchanged and surfaces as a class
            // initialization failure.
            throw sneakyThrow(undeclared);
        }
    }

    OffsetEncoder(Quaternion target, CodeOffset first, CodeOffset second, CodeOffset third) {
        super(target);
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void apply() {
        // In verbose mode, when DebugFlags returns flags, both offsets are checked before use.
        boolean verbose = DebugFlags.getFlags() != null;
        int offset;
        if (verbose) {
            // -1 marks an offset that has not been assigned; either unassigned value stops the
            // write with CodecException.
            if (this.second.offset == -1 || this.third.offset == -1)
                throw new CodecException(message);
            // Distance from the second position to the third; for example, second at 10 and third
            // at 30 gives 20.
            offset = this.third.offset - this.second.offset;
        } else {
            offset = this.second.offset - (-1);
        }

        // Each shift amount comes from decodeInt; the fourth byte is the low eight bits of offset.
        byte[] offsetBytes = {
                (byte) (offset >> decodeInt(26203, 5755400069355521437L)),
                (byte) (offset >> decodeInt(7163, 1485853274894055487L)),
                (byte) (offset >> decodeInt(28043, 852927981213437516L)),
                (byte) offset
        };
        // Overwrites exactly four bytes; first.offset must leave room for them in the buffer, or
        // arraycopy throws ArrayIndexOutOfBoundsException.
        System.arraycopy(offsetBytes, 0, Quaternion.getBuffer(this.target), this.first.offset, 4);
    }

    static CodeOffset getSecond(OffsetEncoder instance) {
        return instance.second;
    }

    static CodeOffset getThird(OffsetEncoder instance) {
        return instance.third;
    }

    /**
     * Derives a table index by XORing the first argument with the low 15 bits of key and a
     * constant. It then returns longKeys at that index XORed with key, truncated to int. The
     * result is cached, so later calls that reach the same index return the first value even if
     * key differs. The index must fall between 0 and 2.
     */
    private static int decodeInt(int obfuscated, long key) {
        int originalKey = (int) (key & 32767L);
        int index = obfuscated ^ originalKey ^ 9158;
        if (intCache[index] == null) {
            intCache[index] = (int) (longKeys[index] ^ key);
        }
        return intCache[index];
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

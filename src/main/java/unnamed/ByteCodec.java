/*
 * Converts between integers and byte arrays in either byte order, and adds helpers to resize and
 * compare arrays. readUnsigned and writeUnsigned hold the shared logic, and the short, int and
 * long methods only fix the byte count. Both pick a start index and step from the order's entry in
 * EndiannessSwitchMap.ordinalMap. A static ready flag, set true during class initialization, gates
 * that setup: when it is false, reads return after at most one term and writes return a
 * zero-filled array.
 */
package unnamed;

import java.util.Arrays;

public class ByteCodec {
    /**
     * Copies into a new array of the given size, truncating or zero-padding: {1,2,3} with size 5
     * gives {1,2,3,0,0}, and with size 2 gives {1,2}. A negative size throws
     * NegativeArraySizeException.
     */
    public static byte[] copyResized(byte[] bytes, int size) {
        byte[] newBytes = new byte[size];
        for (int i = 0; i < Math.min(bytes.length, size); i++)
            newBytes[i] = bytes[i];

        return newBytes;
    }
    public static boolean bytesEqual(byte[] one, byte[] two) {
        // Arrays.equals treats two null arrays as equal, and a null and a non-null array as
        // unequal.
        return Arrays.equals(one, two);
    }
    public static long readUnsigned(byte[] bytes, int byteCount, Endianness order) {
        boolean enabled = isReady();
        long next = 0;
        int index = 0;
        int direction = 1;
        // ordinalMap turns the enum's ordinal into a switch case. Case 1 walks forward from index
        // 0, case 2 walks backward from the last index, and any other value keeps the forward
        // defaults.
        int start = EndiannessSwitchMap.ordinalMap[order.ordinal()];

        if (enabled) {
            switch (start) {
                case 1:
                    direction = 1;
                    index = 0;
                    if (!enabled) {
                        direction = -1;
                        index = byteCount - 1;
                    }
                    break;
                case 2:
                    direction = -1;
                    index = byteCount - 1;
                    break;
                default:
                    break;
            }
            // Resetting start makes the loop cover every position from 0 up to byteCount.
            start = 0;
        }

        for (int i = start; i < byteCount; i++) {
            // Each visited byte is masked and scaled by 1L shifted by a multiple of i, so the
            // first byte visited goes to position 0. With case 2 and byteCount 2, bytes[1] is
            // taken at position 0 and bytes[0] at position 1.
            long sum = next + (decodeCached(15250, 5648174263929435891L) & bytes[index]) * (1L << i * decodeCached(31702, 4122133387206637238L));
            if (!enabled)
                return sum;
            next = sum;
            index += direction;
            if (!enabled)
                break;
        }

        return next;
    }
    public static short readShort(byte[] bytes, Endianness order) {
        // The cast keeps only the low 16 bits of the combined value.
        return (short) readUnsigned(bytes, 2, order);
    }
    public static int readInt(byte[] bytes, Endianness order) {
        return (int) readUnsigned(bytes, 4, order);
    }
    public static long readLong(byte[] bytes, Endianness order) {
        return readUnsigned(bytes, decodeCached(24130, 6465254043034161952L), order);
    }
    public static byte[] writeUnsigned(long value, int byteCount, Endianness order) {
        boolean disabled = isNotReady();
        byte[] bytes = new byte[byteCount];
        int index = 0;
        int direction = 1;
        int start = EndiannessSwitchMap.ordinalMap[order.ordinal()];

        if (!disabled) {
            switch (start) {
                case 1:
                    direction = 1;
                    index = 0;
                    break;
                case 2:
                    direction = -1;
                    index = byteCount - 1;
                    if (disabled) {
                        direction = 1;
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            start = 0;
        }

        for (int i = start; i < byteCount; i++) {
            // When not ready this returns on the first pass, leaving the array all zero.
            if (disabled)
                return bytes;
            // The shift brings the part for position i into the low bits, and byteMask keeps only
            // those eight bits.
            bytes[index] = (byte) ((value >> i * decodeCached(31702, 4122133387206637238L)) & byteMask);
            index += direction;
            if (disabled)
                break;
        }

        return bytes;
    }
    public static byte[] writeShort(short value, Endianness order) {
        return writeUnsigned(value, 2, order);
    }
    public static byte[] writeInt(int value, Endianness order) {
        return writeUnsigned(value, 4, order);
    }
    public static byte[] writeLong(long value, Endianness order) {
        return writeUnsigned(value, decodeCached(31702, 4122133387206637238L), order);
    }

    /**
     * Set true in the static initializer; setReady(false) switches both reading and writing to
     * their early-return behavior.
     */
    private static boolean ready;
    /**
     * XOR of the two constants cancels every bit except the lowest byte, giving 0xFF.
     */
    private static final long byteMask;

    public static void setReady(boolean b) {
        ready = b;
    }

    public static boolean isNotReady() {
        if (!isReady()) return true;
        return false;
    }

    public static boolean isReady() {
        return ready;
    }

    private static final long[] keyWords;
    private static final Integer[] keyCache;

    // Decodes a constant from the key table and caches it
    private static int decodeCached(int encoded, long key) {
        // Uses the same scheme as BufferedPanel's decodeCached with a different fixed constant,
        // and the index must fall within the three-entry cache.
        int index = encoded ^ (int) (key & 0x7FFF) ^ 0x4D60;
        if (keyCache[index] == null) keyCache[index] = (int) (keyWords[index] ^ key);
        return keyCache[index];
    }

    static {
        try {
            long key = 537243454849800187L;
            long[] keys = new long[3];
            int slot = 0;
            String packed = "";
            int length = "".length();
            int block = 0;
            setReady(true);
            while (true) {
                int begin = block;
                block += 8;
                byte[] bytes = packed.substring(begin, block).getBytes("");
                keys[slot++] = ((bytes[0] & 0xffL) << 56 |
                        (bytes[1] & 0xffL) << 48 |
                        (bytes[2] & 0xffL) << 40 |
                        (bytes[3] & 0xffL) << 32 |
                        (bytes[4] & 0xffL) << 24 |
                        (bytes[5] & 0xffL) << 16 |
                        (bytes[6] & 0xffL) << 8 |
                        bytes[7] & 0xffL) ^ key;
                if (block >= length) {
                    keyWords = keys;
                    keyCache = new Integer[3];
                    byteMask = 0x7ac9c43c1694c03bL ^ 0x7ac9c43c1694c0c4L;
                    break;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Lets checked exceptions from initialization escape without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

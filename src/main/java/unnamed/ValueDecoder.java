/*
 * Turns int inputs into chars or booleans using int constants that decodeInt recovers from a key
 * table built once in the static initializer and caches on first use. Both char methods first read
 * a static boolean field through StringDecoder; when it is false and Context2.getPanels() is
 * non-null, they call a reflected method with the input and stop with AssertionError if that
 * returns false. Only then is the char computed from decoded constants; when getPanels() returns
 * null, the result is the field's value as 0 or 1.
 */
package unnamed;

import com.BasePanel;
import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ValueDecoder {
    /**
     * Holds the negation of this class's desired assertion status, set at the end of the static
     * initializer.
     */
    static final boolean assertionsDisabled;
    /**
     * XOR-unmasked 64-bit entries that decodeInt combines with a per-call seed.
     */
    private static final long[] keyTable;
    /**
     * One slot per keyTable entry; null means that constant has not been decoded yet.
     */
    private static final Integer[] cache;

    private ValueDecoder() {
    }

    /**
     * Returns false when panels exist and y is below the first decoded limit; otherwise returns
     * whether y is at most the limit in force, which is the second limit when panels exist.
     */
    public static boolean isReady(int y) {
        BasePanel[] panels = Context2.getPanels();
        int value = y;
        int limit = decodeInt(21356, 987563240864451930L);

        if (panels != null) {
            if (value < limit) {
                return false;
            }
            value = y;
            if (panels == null) {
                return value != 0;
            }
            limit = decodeInt(25388, 3795853034977049881L);
        }

        return value <= limit;
    }

    public static char decryptChar(int value) {
        try {
            BasePanel[] panels = Context2.getPanels();
            int result = StringDecoder.getField(522380536751185200L).getBoolean(null) ? 1 : 0;
            if (panels != null) {
                if (result == 0) {
                    Object[] args = StringDecoder.toArguments(value);
                    Method method = StringDecoder.getMethod(536530111645880732L);
                    try {
                        result = ((Boolean) method.invoke(null, args)).booleanValue() ? 1 : 0;
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the caller sees the invoked method's
                        // own exception.
                        throw e.getTargetException();
                    }
                    if (panels == null) {
                        return (char) result;
                    }
                    if (result == 0) {
                        throw new AssertionError();
                    }
                }
                // By precedence this is c1 | (((value - c2) >> c3) & c4); the char cast keeps only
                // the low 16 bits.
                result = (char) (decodeInt(18218, 5148575415272577309L) | value - decodeInt(2558, 3550467623185274831L)
                        >> decodeInt(23659, 7852434749248766555L) & decodeInt(28606, 8392334620802265482L));
            }
            return (char) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static char decryptCharKeyed(int raw) {
        try {
            BasePanel[] panels = Context2.getPanels();
            int result = StringDecoder.getField(522380536751185200L).getBoolean(null) ? 1 : 0;
            if (panels != null) {
                if (result == 0) {
                    Object[] args = StringDecoder.toArguments(raw);
                    Method method = StringDecoder.getMethod(536530111645880732L);
                    try {
                        result = ((Boolean) method.invoke(null, args)).booleanValue() ? 1 : 0;
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (panels == null) {
                        return (char) result;
                    }
                    if (result == 0) {
                        throw new AssertionError();
                    }
                }
                // Same guard as decryptChar, but without a shift: c1 | ((raw - c2) & c5).
                result = (char) (decodeInt(4779, 1814794869388594329L)
                        | raw - decodeInt(2558, 3550467623185274831L) & decodeInt(2521, 7457785910482589674L));
            }
            return (char) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lazily decodes an int constant from the key table and caches it.
    private static int decodeInt(int keyIndex, long seed) {
        // The seed's low 15 bits and a fixed mask select the slot, so the same key index with
        // different seeds can reach different slots.
        int index = keyIndex ^ (int) (seed & 0x7fffL) ^ 0x5e30;

        if (cache[index] == null) {
            // The constant is XORed with the full seed but truncated to int, keeping only the low
            // 32 bits.
            cache[index] = (int) (keyTable[index] ^ seed);
        }

        return cache[index];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Builds the key table from two packed strings, read as big-endian 8-byte chunks.
    static {
        try {
            long key = 2501025936524877641L;
            long[] table = new long[8];
            int count = 0;
            String packed = "";
            int length = "".length();
            int offset = 0;
            boolean secondPart = false;

            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = packed.substring(start, offset).getBytes("");
                long chunk = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                // Each chunk is XORed with the fixed key before storing; count indexes the next
                // free slot.
                table[count++] = chunk ^ key;

                // When the first string runs out, the loop switches to the second and restarts at
                // offset 0; running out of the second ends the loop.
                if (offset >= length) {
                    if (secondPart) {
                        break;
                    }
                    packed = "";
                    length = "".length();
                    offset = 0;
                    secondPart = true;
                }
            }

            keyTable = table;
            cache = new Integer[8];
            assertionsDisabled = !ValueDecoder.class.desiredAssertionStatus();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}

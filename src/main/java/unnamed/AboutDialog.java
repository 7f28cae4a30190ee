/*
 * Builds and shows a dialog owned by the given frame. The constructor stores the frame through a
 * field reached by a numeric handle, sets a title decoded once in the static initializer, sizes
 * the dialog with two integers unpacked by decodeValue, centres it on the frame and makes it
 * visible. The static block must finish first, because it fills both title and the keys array that
 * decodeValue reads. Every throwable is passed on unchanged through rethrow.
 */
package unnamed;

import com.StringDecoder;

import javax.swing.JDialog;

public class AboutDialog extends JDialog {
    ActionTarget frame;
    private static final String title;

    public AboutDialog(ActionTarget frame) {
        super(frame);
        try {
            // The frame is stored through a field fetched from StringDecoder by handle and set
            // reflectively, not by a direct assignment.
            StringDecoder.getField(315080028816218491L).set(this, frame);
            this.setTitle(title);
            // Each size argument pairs a small int with a long handle; decodeValue uses both to
            // pick and unmask one entry of keys.
            this.setSize(decodeValue(23595, 1049017461928232027L), decodeValue(2166, 9039202300322467847L));
            this.setLocationRelativeTo(frame);
            // The dialog shows itself at the end of construction, so a caller only has to create
            // it.
            this.setVisible(true);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * keys holds the masked longs unpacked in the static block, and cache holds the ints derived
     * from them on first use; both have two slots, so decodeValue's index must come out as 0 or 1.
     */
    private static final long[] keys = new long[2];
    private static final Integer[] cache = new Integer[2];
    static {
        try {
            // decode the title
            char[] chars = "".toCharArray();
            int charPos = 0;
            do {
                int mask;
                // The mask repeats every seven characters, and each character is XORed with 108 ^
                // mask; for example positions 0 and 7 both use 108 ^ 12, which is 96.
                switch (charPos % 7) {
                    case 0:
                        mask = 12;
                        break;
                    case 1:
                        mask = 106;
                        break;
                    case 2:
                        mask = 115;
                        break;
                    case 3:
                        mask = 29;
                        break;
                    case 4:
                        mask = 79;
                        break;
                    case 5:
                        mask = 76;
                        break;
                    default:
                        mask = 124;
                        break;
                }
                chars[charPos] = (char) (chars[charPos] ^ (108 ^ mask));
                charPos++;
            } while (charPos < chars.length);
            // Interning lets later equality checks against the same literal text share one String
            // instance.
            title = new String(chars).intern();

            // decode the packed values, eight bytes each
            long key = 1375602504535032690L;
            String data = "";
            byte[] bytes;
            int len = data.length();
            int pos = 0;
            int i = 0;
            do {
                // Each step takes the next eight characters, packs their bytes big-endian into one
                // long and XORs it with key; i advances once per chunk, so the data may yield at
                // most two chunks for keys to hold them.
                bytes = data.substring(pos, pos += 8).getBytes("");
                keys[i++] = (((bytes[0] & 0xFFL) << 56) |
                    ((bytes[1] & 0xFFL) << 48) |
                    ((bytes[2] & 0xFFL) << 40) |
                    ((bytes[3] & 0xFFL) << 32) |
                    ((bytes[4] & 0xFFL) << 24) |
                    ((bytes[5] & 0xFFL) << 16) |
                    ((bytes[6] & 0xFFL) << 8) |
                    ((bytes[7] & 0xFFL))) ^ key;
            } while (pos < len);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static int decodeValue(int val, long keyIndex) {
        // The low 15 bits of keyIndex, XORed with val and 0x5871, give the slot used for both
        // cache and keys.
        int hash = (((int)(keyIndex & 0x7FFF) ^ val) ^ 0x5871);
        if (cache[hash] == null) {
            // The result is the low 32 bits of keys[hash] ^ keyIndex; once cached, a slot returns
            // that value on later calls with any keyIndex that maps to it.
            cache[hash] = (int)(keys[hash] ^ keyIndex);
        }
        return cache[hash];
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(...); the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

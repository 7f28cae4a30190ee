/*
 * Shows one text label inside a Swing panel with a white background and a light-gray line border.
 * The panel's sizes and the label's padding come from integers returned by decrypt. A static
 * initializer first fills the six-entry keys table and an empty cache of the same length. decrypt
 * then turns each pair of constants into a table index and returns the cached or freshly computed
 * int. Any Throwable in the initializer or the constructor is rethrown unchanged without being
 * declared.
 */
package unnamed;

import com.StringDecoder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

class LabelPanel extends BasePanel2 {
    private JLabel label;
    final ActionTarget owner;
    /**
     * Filled once by the static initializer and only read afterwards; decrypt indexes it by the
     * folded value of its arguments.
     */
    private static final long[] keys;
    /**
     * Holds decrypt results per index, so each entry is computed on first use and reused
     * afterwards; null means it is not yet computed.
     */
    private static final Integer[] cache;

    static {
        try {
            long key = 8247871120701688630L;
            long[] values = new long[6];
            int index = 0;
            String data = "";
            int length = "".length();
            int offset = 0;

            outer:
            while (true) {
                // Each pass takes the next eight characters of data, so the input is consumed in
                // whole eight-character steps.
                int start = offset;
                offset += 8;

                byte[] bytes = data.substring(start, offset).getBytes("");

                long[] target = values;
                int slot = index;
                index++;

                // pack eight bytes big-endian into one long
                long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                int state = -1;

                while (true) {
                    // Each packed chunk is XORed with the fixed key and stored in the next slot of
                    // values. Once offset reaches length with state 0, values becomes keys and the
                    // cache is allocated.
                    long decoded = packed ^ key;

                    switch (state) {
                        case 0:
                            target[slot] = decoded;
                            if (offset >= length) {
                                keys = values;
                                cache = new Integer[6];
                                break outer;
                            }
                            break;
                        default:
                            target[slot] = decoded;
                            if (offset >= length) {
                                data = "";
                                length = "".length();
                                offset = 0;
                                break;
                            }
                            continue outer;
                    }

                    int next = offset;
                    offset += 8;

                    byte[] moreBytes = data.substring(next, offset).getBytes("");

                    target = values;
                    slot = index;
                    index++;

                    packed = (moreBytes[0] & 0xffL) << 56 | (moreBytes[1] & 0xffL) << 48 | (moreBytes[2] & 0xffL) << 40
                            | (moreBytes[3] & 0xffL) << 32 | (moreBytes[4] & 0xffL) << 24 | (moreBytes[5] & 0xffL) << 16
                            | (moreBytes[6] & 0xffL) << 8 | moreBytes[7] & 0xffL;
                    // State 0 marks chunks read inside this inner loop, and only that state's
                    // end-of-data branch publishes the tables.
                    state = 0;
                }
            }
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Creates a bordered panel that shows the given text in a label.
     *
     * @param t    the owning target
     * @param name the text of the label
     */
    public LabelPanel(ActionTarget t, String name) {
        super(new FlowLayout());
        owner = t;

        try {
            this.setMinimumSize(new Dimension(decrypt(23845, 3071535225548551627L),
                    decrypt(21048, 3721634103344216784L)));

            this.setPreferredSize(new Dimension(decrypt(8108, 5100437305593526083L),
                    decrypt(21169, 2787493154485811802L)));
            this.setBackground(Color.white);
            this.setBorder(BorderFactory.createLineBorder(Color.lightGray));

            JLabel label = new JLabel(name);

            // Stores the new label through the field handle from StringDecoder.getField. The next
            // two statements read it back through the same handle.
            StringDecoder.getField(465039462725491967L).set(this, label);
            // give the label an empty border

            ((JLabel) StringDecoder.getField(465039462725491967L).get(this)).setBorder(BorderFactory.createEmptyBorder(decrypt(3467, 4038129186853872994L),
                    decrypt(19897, 9062887053425091923L), decrypt(19897, 9062887053425091923L), decrypt(19897, 9062887053425091923L)));

            // then add the label to the panel
            this.add((JLabel) StringDecoder.getField(465039462725491967L).get(this));
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static int decrypt(int j, long seed) {
        int i = j;
        long k = seed;

        // Folds the low 15 bits of the seed and a fixed constant into j. The result must fall in 0
        // to 5, or the array lookups throw.
        i ^= (int) (k & 0x7fff);
        i ^= 0x68eb;

        Integer x = cache[i];

        if (x == null) {
            // On a cache miss the seed is XORed with the table entry and truncated to its low 32
            // bits.
            seed = k ^ keys[i];
            x = (int) seed;
            cache[i] = x;
        }

        return x;
    }

    /**
     * Throws any Throwable without declaring it. The RuntimeException return type only lets
     * callers write throw rethrow(e), so the compiler treats that path as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable u) throws T {
        throw (T) u;
    }
}

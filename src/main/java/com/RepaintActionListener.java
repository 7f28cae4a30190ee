/*
 * On each action event, raises a ProgressPanel's progress by one step and repaints it while
 * progress is below a limit, and once the limit is reached calls the panel's callback done. Both
 * the step and the limit come from decode, which reads a two-entry table built in the static
 * initializer and caches each result. When BoundsOwner.getStates() is non-null, every event goes
 * straight to done.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RepaintActionListener implements ActionListener {

    final ProgressPanel panel;
    /**
     * encodedValues holds the two longs built below; decodedValues caches their int results,
     * filled lazily per slot.
     */
    private static final long[] encodedValues;
    private static final Integer[] decodedValues;

    static {
        try {
            long key = 8906305254045346349L;
            long[] values = new long[2];
            int count = 0;
            String data = "";
            int length = "".length();
            int end = 0;
            while (true) {
                int start = end;
                end += 8;
                // Each 8-character chunk becomes eight bytes, packed big-endian into a long and
                // XORed with the key.
                byte[] bytes = data.substring(start, end).getBytes("");
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
                // The loop ends once end reaches the data length, and only then are both arrays
                // assigned.
                if (end >= length) {
                    encodedValues = values;
                    decodedValues = new Integer[2];
                    break;
                }
            }
        } catch (Throwable t) {
            // Any failure, checked or not, leaves the static initializer unwrapped through
            // rethrow.
            throw rethrow(t);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        String[] states = BoundsOwner.getStates();
        ProgressPanel current = panel;
        if (states == null) {
            // The return after repaint skips done, so done runs only on an event that finds
            // progress already at or above the limit.
            if (current.progress < decode(31487, 4160654507471791181L)) {
                panel.progress += decode(8498, 2736446167824875393L);
                panel.repaint();
                if (states == null) {
                    return;
                }
            }
            current = panel;
        }
        current.callback.done();
    }

    RepaintActionListener(ProgressPanel progresspanel) {
        panel = progresspanel;
    }

    private static int decode(int index, long key) {
        // The slot is the index XORed with the key's low 15 bits and a constant, and must come out
        // as 0 or 1; the cached int is the table long XORed with the same key and truncated.
        int slot = index ^ (int) (key & 0x7fffL) ^ 0x1eb2;
        if (decodedValues[slot] == null) {
            decodedValues[slot] = (int) (encodedValues[slot] ^ key);
        }
        return decodedValues[slot];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable propagates as-is and
        // the declared return is never reached.
        throw (T) thrown;
    }
}

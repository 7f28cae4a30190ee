/*
 * Draws a horizontal progress bar whose filled width follows the value as a fraction of the
 * maximum. The constructor stores a starting color and a border flag through Fields looked up by
 * numeric id. paintComponent, getShowBorder and setShowBorder read or write through those same
 * ids. Color channels come from decodeValue, which unmasks constants prepared once by the static
 * initializer.
 */
package unnamed;

import com.StringDecoder;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JProgressBar;

public class ColoredProgressBar extends JProgressBar {
    Color barColor;
    boolean showBorder;

    public ColoredProgressBar() {
        try {
            Color color = new Color(decodeValue(20913, 3757011542104513651L), decodeValue(1097, 7308383483538983305L), decodeValue(17683, 7045710154577283282L));
            StringDecoder.getField(548169015367063400L).set(this, color);
            StringDecoder.getField(524054938668265416L).setBoolean(this, true);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        try {
            int[] k = KeyHolder.getKeys();
            Graphics2D g2 = (Graphics2D) g;
            // Float division keeps the fraction: value 30 of maximum 120 on a 200 pixel wide bar
            // gives 0.25, so the fill is 50 pixels; integer division would give 0 below the
            // maximum.
            float percent = (float) getValue() / getMaximum();
            int fill = (int) (percent * getWidth());
            // With no keys from KeyHolder, the stored color is applied and the outline is drawn
            // only if the flag is set; otherwise the outline is always drawn, in the Graphics'
            // current color.
            if (k == null) {
                g2.setColor((Color) StringDecoder.getField(548169015367063400L).get(this));
                if (StringDecoder.getField(524054938668265416L).getBoolean(this))
                    g2.drawRect(1, 0, getWidth() - 2, getHeight() - 1);
            } else
                g2.drawRect(1, 0, getWidth() - 2, getHeight() - 1);

            // fill in from left to right
            g2.setColor(new Color(decodeValue(21902, 1904925436851820618L), decodeValue(19557, 1141333931079172518L), decodeValue(4195, 3399687477894700454L)));
            // The fill starts one pixel inside the outline's left and top edges.
            g2.fillRect(2, 1, fill, getHeight() - 2);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean getShowBorder() {
        try {
            return StringDecoder.getField(524054938668265416L).getBoolean(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setShowBorder(boolean showBorder) {
        try {
            StringDecoder.getField(524054938668265416L).setBoolean(this, showBorder);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    private static final long[] decodedKeys;
    private static final Integer[] decodedCache;
    // Unpacks the masked constants read by decodeValue: 8 bytes per entry, taken from two encoded parts in turn.
    static {
        try {
            final long xorKey = 7993357185177071810L;
            long[] a = new long[6];
            int i = 0;
            String enc = "";
            int encLen = "".length();
            int idx = 0;
            boolean secondPart = false;
            while (true) {
                final byte[] buf = enc.substring(idx, (idx += 8)).getBytes("");

                // Packs 8 bytes big-endian; masking with 0xFF stops a negative byte from
                // sign-extending into higher bits.
                final long val = ((long)buf[0] & 0xFF) << 56 |
                        ((long)buf[1] & 0xFF) << 48 |
                        ((long)buf[2] & 0xFF) << 40 |
                        ((long)buf[3] & 0xFF) << 32 |
                        ((long)buf[4] & 0xFF) << 24 |
                        ((long)buf[5] & 0xFF) << 16 |
                        ((long)buf[6] & 0xFF) << 8  |
                        ((long)buf[7] & 0xFF) ;

                a[i++] = val ^ xorKey;

                // After the first part runs out, the loop switches to the second part once and
                // stops when that part is also used up.
                if (idx >= encLen) {
                    if (secondPart)
                        break;
                    enc = "";
                    encLen = "".length();
                    idx = 0;
                    secondPart = true;
                }
            }

            decodedKeys = a;
            decodedCache = new Integer[6];
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    private static int decodeValue(int key, long val) {
        // The slot is key XOR the low 15 bits of val XOR 19905, so each call site needs a matching
        // pair; the slot's long XOR val, cut to 32 bits, is cached for later calls.
        final int index = (key ^ (((int)val) & 0x7FFF) ^ 19905);
        if(decodedCache[index] == null){
            decodedCache[index] = (int)(decodedKeys[index] ^ val);
        }
        return decodedCache[index].intValue();
    }

    /**
     * The cast to T is erased, so any Throwable escapes unwrapped; the return type lets callers
     * write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

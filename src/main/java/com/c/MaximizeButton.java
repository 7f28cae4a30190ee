/*
 * Maximize button on a TitlePane's title bar. The constructor copies the frame's maximizable state
 * into the enabled flag and applies the shared title-button style with no content fill. It draws
 * only a bottom border edge, and the left and right empty margins come from decodeInt. The static
 * block unpacks those constants once when the class loads.
 */
package com.c;

import com.StyledButton;
import com.LookDefaults;

import javax.swing.BorderFactory;

/**
 * The maximize button.
 */
class MaximizeButton extends StyledButton {

    final TitlePane owner;
    // Packed constants and their decoded values
    private static final long[] encodedValues;
    private static final Integer[] decodedValues;

    static {
        try {
            long key = 7725896080460784375L;
            long[] values = new long[2];
            int count = 0;
            String data = "";
            int length = "".length();
            int offset = 0;
            // Each 8-byte block is one packed value
            do {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
            } while (offset < length);
            encodedValues = values;
            decodedValues = new Integer[2];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * MaximizeButton constructor.
     * 
     * @param frame frame
     */
    MaximizeButton(TitlePane frame) {
        super();
        owner = frame;

        // Enabled is read once at construction; a later change to the frame's maximizable flag is
        // not reflected here.
        setEnabled(TitlePane.frameForMaximize(owner).isMaximizable());

        setContentFilled(false);
        setAlignment(0);
        setStyle(LookDefaults.titleButtonStyle);
        setIconPlacement(2);
        setFocusable(false);

        // Only the bottom edge is drawn, so adjacent title buttons share no side borders.
        setLeftBorderShown(false);
        setRightBorderShown(false);
        setTopBorderShown(false);
        setBottomBorderShown(true);

        // margins
        setBorder(BorderFactory.createEmptyBorder(4, decodeInt(23830, 2845175167295073075L), 4,
                decodeInt(4493, 6951830970801612713L)));
    }

    // Decodes a packed constant once and caches it
    private static int decodeInt(int id, long key) {
        // Slot is id XOR the low 15 bits of key XOR a fixed mask and must fall within the
        // two-entry arrays; the decoded int is cached after the first call.
        int slot = id ^ (int) (key & 0x7fffL) ^ 0x7625;
        if (decodedValues[slot] == null) {
            decodedValues[slot] = (int) (encodedValues[slot] ^ key);
        }
        return decodedValues[slot];
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

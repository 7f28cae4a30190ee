/*
 * Minimize button on a TitlePane's title bar. Its enabled state comes from the frame's iconifiable
 * flag at construction, and it uses the shared title-button style. When TitlePane.flags() returns
 * null, the border edges and corner rounding depend on whether the pane allows dragging. The left
 * and right empty margins come from decodeInt, whose constants the static block unpacks at class
 * load.
 */
package com.c;

import com.StyledButton;
import com.LookDefaults;

import javax.swing.BorderFactory;

/**
 * The minimize button.
 */
class MinimizeButton extends StyledButton {

    final TitlePane frame;
    // Packed constants and their decoded values
    private static final long[] encodedValues;
    private static final Integer[] decodedValues;

    static {
        try {
            long key = 2207822625219565160L;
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
     * MinimizeButton constructor.
     * 
     * @param frame frame
     */
    MinimizeButton(TitlePane frame) {
        super();
        this.frame = frame;

        // Flags are read before any styling, but they are used only for the border choice below.
        int[] flags = TitlePane.flags();

        setEnabled(TitlePane.frameForIconify(frame).isIconifiable());

        setContentFilled(false);
        setAlignment(0);
        setStyle(LookDefaults.titleButtonStyle);
        setIconPlacement(2);
        setFocusable(false);

        // With non-null flags, StyledButton's default edge and rounding settings are left
        // unchanged.
        if (flags == null) {
            // A draggable pane keeps the left edge and rounds only the right corner; a pane like
            // StaticFrame hides the left edge and shows the right one.
            if (frame.isDragAllowed()) {
                setTopBorderShown(false);
                setBottomBorderShown(true);
                setLeftRounded(false);
                setRightRounded(true);
            } else {
                setLeftBorderShown(false);
                setRightBorderShown(true);
                setTopBorderShown(false);
                setBottomBorderShown(true);
            }
        }

        // margins
        setBorder(BorderFactory.createEmptyBorder(4, decodeInt(27305, 7282880332333216569L), 4,
                decodeInt(8464, 8441280104003614849L)));
    }

    // Decodes a packed constant once and caches it
    private static int decodeInt(int id, long key) {
        // Slot comes from XORing id, the low 15 bits of key and this class's mask; it must be 0 or
        // 1, and the decoded int is cached after the first call.
        int slot = id ^ (int) (key & 0x7fffL) ^ 0x1990;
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

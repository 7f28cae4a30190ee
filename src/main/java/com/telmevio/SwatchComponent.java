/*
 * Draws a small framed swatch: a gray outer border, a white inner border and an interior filled
 * with the paint the hue bar supplies. Its preferred size comes from two entries of a table
 * unpacked once in the static block and read back through constant.
 */
package com.telmevio;

import com.WindowUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.io.UnsupportedEncodingException;

import javax.swing.JComponent;

/**
 * Framed swatch filled with the hue bar's current paint.
 */
class SwatchComponent extends JComponent {

    final HueBar hueBar;

    // integer constants are stored encoded and decoded on first use by constant(int, long)
    private static final long[] encodedValues;
    private static final Integer[] decodedValues;

    static {
        long key = 2420588774803213953L;
        long[] values = new long[2];
        int count = 0;
        String data = "";
        int length = "".length();
        int offset = 0;
        try {
            // Each 8-character chunk is packed big-endian into a long and XORed with key, filling
            // values in order.
            do {
                byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
                offset += 8;
            } while (offset < length);
        } catch (UnsupportedEncodingException e) {
            throw new ExceptionInInitializerError(e);
        }
        encodedValues = values;
        decodedValues = new Integer[2];
    }

    public SwatchComponent(HueBar hueBar) {
        this.hueBar = hueBar;
        WindowUtils.installDefaults(this);
    }

    @Override
    public void paint(Graphics g) {
        // super.paint runs first, so the frames and fill are drawn over whatever the component
        // paints itself.
        super.paint(g);

        Graphics2D g2 = (Graphics2D) g;

        g2.setPaint(Color.GRAY);
        // Subtracting 1 keeps the outline on the last pixel: for a 30x20 swatch the gray frame
        // spans 0..29 by 0..19.
        g2.drawRect(0, 0, getWidth() - 1, getHeight() - 1);

        g2.setPaint(Color.WHITE);
        // The white frame sits one pixel inside: for 30x20 it spans 1..28 by 1..18.
        g2.drawRect(1, 1, getWidth() - 3, getHeight() - 3);

        g2.setPaint(HueBar.swatchPaintOf(hueBar));
        // The fill starts inside both frames: for 30x20 it covers 2..27 by 2..17.
        g2.fillRect(2, 2, getWidth() - 4, getHeight() - 4);
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(constant(30760, 6596961787425933515L),
                constant(8497, 7651104621442666963L));
    }

    private static int constant(int id, long key) {
        // Index is id XOR the low 15 bits of key XOR a fixed mask; the slot is decoded with the
        // same key on first use and cached in decodedValues.
        int index = id ^ (int) (key & 0x7fffL) ^ 0x30e2;
        if (decodedValues[index] == null) {
            decodedValues[index] = (int) (encodedValues[index] ^ key);
        }
        return decodedValues[index];
    }
}

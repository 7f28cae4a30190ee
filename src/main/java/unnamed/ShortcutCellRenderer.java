/*
 * Renders table cells with a left-aligned label, a padded border, a fixed foreground colour and
 * alternating row backgrounds. For RowData values, column 0 shows the action and column 1 shows
 * the key stroke as text. Border and colour components come from decodeValue, which reads a key
 * table built once in the static initializer and stores each result in a cache.
 */
package unnamed;

import com.WindowUtils;

import java.awt.Color;
import java.awt.Component;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

public class ShortcutCellRenderer extends DefaultTableCellRenderer {

    /**
     * Created per renderer instance, and this needs decodeValue and therefore the static tables,
     * which class initialization has already built.
     */
    Border border = BorderFactory.createEmptyBorder(4, decodeValue(10704, 2691857988118825440L), 4, 2);
    /**
     * datePattern is assigned in the static block, which runs before any instance field
     * initializer, so it is set here.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
    private static final long[] keyTable;
    private static final Integer[] valueCache;
    private static final String datePattern;

    public ShortcutCellRenderer() {
        super();
    }

    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {

        // Get the rendered component
        // from the superclass.
        Component cell =
                super.getTableCellRendererComponent(table, value,
                        isSelected, hasFocus, row, column);
        // The superclass renderer is a JLabel, so the cast holds.
        JLabel component = (JLabel) cell;

        // The text depends on the model column,
        // so convert the column index.
        column = table.convertColumnIndexToModel(column);

        // Key bindings show their action in the first
        // column and their key stroke in the second.
        if (value.getClass().equals(RowData.class)) {
            String text = "";
            RowData shortcut = (RowData) value;
            KeyStroke key = shortcut.getKey();
            int id = shortcut.getId();
            // Any column other than 0 or 1 leaves text empty, so the cell shows blank.
            switch (column) {
                case 0:
                    text = shortcut.getAction();
                    break;
                case 1:
                    text = WindowUtils.keyStrokeText(key);
                    break;
            }
            Object data = text;
            component.setText((String) data);
        }

        component.setHorizontalAlignment(SwingConstants.LEFT);
        component.setBorder(border);
        component.setForeground(new java.awt.Color(decodeValue(11096, 4778359838269262697L), decodeValue(6685, 1667148110687894059L), decodeValue(6685, 1667148110687894059L)));
        // Selected cells keep the background the superclass chose for selection.
        if (isSelected) {
            component.setOpaque(true);
            return cell;
        }
        // Rows 0, 2, 4 and so on take this background, and odd rows take the one below, which
        // gives the striping.
        if (row % 2 == 0) {
            component.setOpaque(true);
            component.setBackground(new java.awt.Color(decodeValue(17820, 4325960600750597551L), decodeValue(26418, 427748747234838272L), decodeValue(26418, 427748747234838272L), 2));
            return cell;
        }
        component.setOpaque(true);
        component.setBackground(new java.awt.Color(decodeValue(26418, 427748747234838272L), decodeValue(26418, 427748747234838272L), decodeValue(26418, 427748747234838272L), decodeValue(20505, 3146127595539148846L)));
        return component;
    }

    /**
     * The low 15 bits of seed, XORed with key and a constant, choose the slot; the slot's table
     * entry XORed with seed, cut to int, is the value.
     */
    private static int decodeValue(int key, long seed) {
        int index = (int) (seed & 0x7FFF) ^ key ^ 24626;
        // Each slot is computed once and then served from the cache, so repeated calls with the
        // same arguments return the stored Integer.
        if (valueCache[index] == null) valueCache[index] = (int) (keyTable[index] ^ seed);
        return valueCache[index];
    }

    // Decodes the date pattern and the table of encoded values.
    static {
        try {
            char[] chars = "".toCharArray();
            int i = 0;
            // The first character is decoded before the length is checked.
            do {
                int mask;
                // The mask repeats every seven characters, so characters 0 and 7 share the same
                // mask.
                switch (i % 7) {
                    case 0:
                        mask = 117;
                        break;
                    case 1:
                        mask = 112;
                        break;
                    case 2:
                        mask = 53;
                        break;
                    case 3:
                        mask = 48;
                        break;
                    case 4:
                        mask = 55;
                        break;
                    case 5:
                        mask = 11;
                        break;
                    default:
                        mask = 94;
                        break;
                }
                // Each character is flipped by 3 XOR its mask.
                chars[i] ^= 3 ^ mask;
                i++;
            } while (i < chars.length);
            // Interning lets every renderer share one pattern string.
            datePattern = new String(chars).intern();

            // Six slots, matching the size of valueCache, which decodeValue indexes by the same
            // slot.
            long[] keys = new long[6];
            int index = 0;
            String[] parts = { "", "" };
            for (String part : parts) {
                int offset = 0;
                // Each part holds big-endian 8-byte blocks; the first block is always read.
                do {
                    // Eight characters at a time become eight bytes in the named charset; an
                    // unknown charset raises the exception caught below.
                    byte[] bytes = part.substring(offset, offset + 8).getBytes("");
                    offset += 8;
                    // Bytes are joined big-endian, so the first byte becomes the top eight bits of
                    // the long.
                    long block = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                    // Every block is XORed with one constant before it is stored.
                    keys[index++] = block ^ 1561109702469855848L;
                } while (offset < part.length());
            }
            keyTable = keys;

            valueCache = new Integer[6];
        } catch (UnsupportedEncodingException e) {
            // Turns the checked exception into an initialization error, so the class cannot be
            // loaded and later uses fail.
            throw new ExceptionInInitializerError(e);
        }
    }


}

/*
 * Renders every table cell through one shared label. When the guard array from BasePanel is null,
 * the model column decides which part of a DataRecord is shown and how it is styled, and rows
 * alternate between two background colors. The date pattern and the colors come from packed
 * constants: the static block fills packedInts through unpackLongs, and decodeInt later resolves
 * single values through a cache. The static block runs before any constructor call, which matters
 * because the constructor reads datePattern and calls decodeInt.
 */
package unnamed;

import com.BasePanel;
import com.Guard;

import java.awt.Color;
import java.awt.Component;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

public class DataTableCellRenderer extends DefaultTableCellRenderer {

    /**
     * The single label returned for every cell, so each call must reset all of its styling before
     * filling it.
     */
    CellLabel cellLabel;
    Border border;
    SimpleDateFormat dateFormat;
    Color evenRowColor;
    Color oddRowColor;
    Color textColor;

    private final static String datePattern;
    // packed integer constants, unpacked on first use by decodeInt
    private static final long[] packedInts;
    /**
     * Lazily filled cache that runs parallel to packedInts; a null slot means that entry has not
     * been resolved yet.
     */
    private static final Integer[] decodedInts;

    static {
        // Any failure, including the checked UnsupportedEncodingException from unpackLongs, leaves
        // through rethrow without being declared.
        try {
            char[] chars = "".toCharArray();
            int index = 0;
            do {
                int key;
                // The key repeats with a period of seven over character positions, so positions 0,
                // 7 and 14 share one key.
                switch (index % 7) {
                    case 0:
                        key = 62;
                        break;
                    case 1:
                        key = 125;
                        break;
                    case 2:
                        key = 92;
                        break;
                    case 3:
                        key = 31;
                        break;
                    case 4:
                        key = 49;
                        break;
                    case 5:
                        key = 114;
                        break;
                    default:
                        key = 56;
                        break;
                }
                // Each char is XORed with 33 ^ key, and applying the same XOR a second time
                // restores the char.
                chars[index] = (char) (chars[index] ^ (33 ^ key));
                index++;
            } while (index < chars.length);
            datePattern = new String(chars).intern();

            // The second unpackLongs call starts at the index the first one returned, so their
            // results sit back to back in the nine slots.
            long[] values = new long[9];
            int count = unpackLongs("", values, 0);
            unpackLongs("", values, count);
            packedInts = values;
            // Same length as packedInts, so decodeInt can index both arrays with one value.
            decodedInts = new Integer[9];
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    DataTableCellRenderer() {
        // Two pixels of padding on the left and right, none at the top and bottom.
        Border b = BorderFactory.createEmptyBorder(0,2,0,2);
        border = b;
        // Each renderer gets its own SimpleDateFormat, because that class keeps mutable state and
        // must not be shared across threads.
        dateFormat = new SimpleDateFormat(datePattern);
        cellLabel = new CellLabel();
        // Every color component comes from decodeInt. Identical argument pairs, such as the first
        // pair here and the second pair of oddRowColor, resolve to the same cached slot.
        evenRowColor = new Color(decodeInt(22521, 4040131510210101557L),
                decodeInt(11527, 2377333170343508941L),
                decodeInt(25769, 4580192591336813156L));
        oddRowColor = new Color(decodeInt(12485, 5722945380884112903L),
                decodeInt(22521, 4040131510210101557L),
                decodeInt(20106, 4037014425940564035L));
        textColor = new Color(decodeInt(22319, 8278112003377529319L),
                decodeInt(30090, 1656303879778509633L),
                decodeInt(30090, 1656303879778509633L));
        cellLabel.setFont(Main.font);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelect, boolean hasFocus, int row, int column) {
        CellLabel label = cellLabel;
        // A null guard array selects the normal path. A non-null one moves the description to
        // column 1 and paints every row with oddRowColor.
        Guard[] flags = BasePanel.guards();
        // The cast means this renderer only works on a RowTable; any other JTable throws
        // ClassCastException.
        RowTable jTable = (RowTable) table;
        // The model index keeps each column's content with its data column after the user reorders
        // columns in the view.
        int modelColumn = table.convertColumnIndexToModel(column);

        label.setAlignmentX(2);
        label.setHorizontalAlignment(SwingConstants.LEFT);

        DataRecord record = null;
        // Because the label is shared, without these resets the bold from a column 1 cell would
        // carry over into the next cell drawn.
        label.setBold(false);
        label.setItalic(false);
        label.setUnderline(false);
        label.setRecord(record);
        label.setOpaque(true);

        // Breaking out of this block skips setting the text; for a null value, the branch further
        // down clears it.
        recordBlock:
        {
            if (flags == null && value == null) {
                break recordBlock;
            }
            Class<?> valueClass = value.getClass();
            // The test requires exactly DataRecord, so a subclass fails equals and is handled like
            // any other value.
            if (flags == null && !valueClass.equals(DataRecord.class)) {
                break recordBlock;
            }
            record = (DataRecord) value;
            RecordDetails details = record.getDetails();

            String text = "";
            if (flags == null) {
                if (modelColumn == 0) {
                    text = Main.formatTime(record.getTime()) + " ";
                    label.setItalic(true);
                    label.setHorizontalAlignment(SwingConstants.RIGHT);
                }
            }
            if (flags == null) {
                if (modelColumn == 1) {
                    text = Main.formatNumber(record.getValue()) + "";
                    label.setBold(true);
                    label.setHorizontalAlignment(SwingConstants.RIGHT);
                }
            }
            if (flags == null) {
                if (modelColumn == 2) {
                    text = record.getName();
                    if (details != null) {
                        text = record.getName();
                    }
                    // If trimming changed the name, the original name is put in front of the
                    // trimmed one. For example, " ab " displays as " ab ab".
                    text = text.trim();
                    if (!text.equals(record.getName())) {
                        text = record.getName() + "" + text;
                    }
                }
            }
            // The description column is 5 on the normal path and 1 when guards exist. On the
            // normal path, missing details or a null description leaves the text empty.
            if (modelColumn == (flags == null ? 5 : 1)) {
                if (flags != null) {
                    text = details.getDescription();
                }
                else if (details != null) {
                    String description = details.getDescription();
                    if (description != null) {
                        text = details.getDescription();
                    }
                }
            }

            label.setText(text);
        }
        label.setBorder(border);
        label.setToolTipText(record);
        if (flags == null) {
            // View rows count from zero, so rows 0 and 2 get evenRowColor and row 3 gets
            // oddRowColor. Because the view row is used, the stripes stay regular after sorting.
            if (row % 2 == 0) {
                label.setBackground(evenRowColor);
            }
            else {
                label.setBackground(oddRowColor);
            }
        }
        if (flags != null) {
            label.setBackground(oddRowColor);
        }
        if (flags == null) {
            label.setForeground(textColor); // цвет текста данных
            // A null value gets empty text and its own background, which overrides the stripe set
            // above.
            if (value == null) {
                label.setText("");
                label.setBackground(new Color(decodeInt(31857, 8904999680057125567L),
                        decodeInt(2895, 3760025786835852672L),
                        decodeInt(22521, 4040131510210101557L)));
            }
        }
        return label;
    }

    /**
     * Cuts data into 8-character chunks and packs each chunk's bytes big-endian into a long, first
     * byte highest. Each long is XORed with a fixed mask and stored at target[index]. The method
     * returns the next free slot so that calls can be chained, and the do-while handles at least
     * one chunk.
     */
    private static int unpackLongs(String data, long[] target, int index) throws UnsupportedEncodingException {
        int offset = 0;
        do {
            byte[] bytes = data.substring(offset, offset + 8).getBytes("");
            // Masking with 0xffL stops a negative byte such as -1 from sign-extending over the
            // higher bits, so it contributes only 0xff.
            long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                    | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                    | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            target[index++] = packed ^ 3800560510689456704L;
            offset += 8;
        } while (offset < data.length());
        return index;
    }

    private static int decodeInt(int id, long key) {
        // The id and the low 15 bits of key together select the slot, which must fall in 0..8 or
        // the array access throws.
        int index = id ^ (int) (key & 0x7fffL) ^ 0x56ca;
        // Only the first call for a slot performs the XOR; later calls unbox the cached Integer.
        if (decodedInts[index] == null) {
            decodedInts[index] = (int) (packedInts[index] ^ key);
        }
        return decodedInts[index];
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without a throws clause. The return
     * type lets callers write throw rethrow(e) so that the statement ends the path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

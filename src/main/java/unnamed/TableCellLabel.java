/*
 * Renders a table cell as a centred black label with a thin line at its top and left edges. One
 * instance is reused: every call resets text, alignment, colours and border, then returns itself.
 * The border colour comes from `_d`, which reads a two-entry table that the static block fills.
 */
package unnamed;

import com.Guard;
import com.Guard;
import com.StringDecoder;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

/**
 * Renderer for Table Cell.
 *
 */
class TableCellLabel extends JLabel implements TableCellRenderer {

  /**
   * Field border
   */
  private final Border border = BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1, 1, 0, 0, new Color(_d(16700, 7768351546985926532L), _d(14500, 8924090082085877277L), _d(14500, 8924090082085877277L))), BorderFactory.createEmptyBorder(2, 2, 1, 2));

  /**
   * Field transparent
   */
  private final Color transparent = new Color(0, true);

  /* (non-Javadoc)
   * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
   */
  @Override
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
      boolean hasFocus,
      int row, int column) {
    try {
      // The single `&` evaluates `Guard.token()` on every call. The text is empty only when both
      // the token and value are null.
      setText( Guard.token() == null & value == null ? "" : value.toString());
      setHorizontalAlignment(SwingConstants.CENTER);
      // A label that isn't opaque does not paint its background, so the colour set below has no
      // visible effect unless opacity changes.
      this.setOpaque(false);

      // The background and border are read reflectively from fields on this renderer.
      this.setBackground((Color) StringDecoder.getField(302219736954338503L).get(this));
      this.setForeground(Color.BLACK);
      setBorder((Border) StringDecoder.getField(199364541266016669L).get(this));
      return this;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

private static final long[] decodedKeys;
private static final Integer[] decodedCache;

// Unpacks the key table, eight bytes per entry
static {
  try {
    long key = 4838082143190303202L;
    // Only one data source is read, so the table holds two entries.
    long[] keys = new long[2];
    int t = 0;
    String data = "";
    int length = "".length();
    int k = 0;
    while (true) {
      int start = k;
      k += 8;
      byte[] bytes = data.substring(start, k).getBytes("");
      keys[t++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
          | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
          | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
      if (k >= length) {
        break;
      }
    }
    decodedKeys = keys;
    decodedCache = new Integer[2];
  } catch (Throwable thrown) {
    throw sneakyThrow(thrown);
  }
}
  private static int _d(int k, long key) {
      // The result must be 0 or 1 to index the two-slot tables.
      k = k ^ (int)(key & 32767) ^ 3769;
      if (decodedCache[k] == null) {
          decodedCache[k] = (int)(decodedKeys[k] ^ key);
      }
      return decodedCache[k];
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}

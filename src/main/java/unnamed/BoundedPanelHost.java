/*
 * Wraps one BoundedPanel in a transparent panel laid out by BoundsLayout. Its preferred width and
 * height come from decodeInt, which reads a table of longs built once in the static block. Each
 * converted int is cached in a parallel array, so later calls for the same slot reuse the stored
 * Integer.
 */
package unnamed;

import java.awt.Dimension;
import java.io.UnsupportedEncodingException;

import javax.swing.JPanel;

public class BoundedPanelHost extends JPanel {
  BoundedPanel content;

  // Encoded size values and their decoded cache
  private static final long[] encodedInts;
  private static final Integer[] decodedInts;

  static {
    long seed = 6680658910786993314L;
    long[] values = new long[2];
    int count = 0;
    String data = "";
    int length = "".length();
    int pos = 0;
    try {
      do {
        int start = pos;
        pos += 8;
        byte[] bytes = data.substring(start, pos).getBytes("");
        // Packs the eight bytes of each chunk big-endian into one long, then XORs it with seed;
        // values fills in the order the chunks are read.
        values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ seed;
      } while (pos < length);
    } catch (UnsupportedEncodingException e) {
      throw new ExceptionInInitializerError(e);
    }
    encodedInts = values;
    decodedInts = new Integer[2];
  }
  
  public BoundedPanelHost(BoundedPanel content) {
    setLayout(new BoundsLayout());
    this.content = content;
    setOpaque(false);
    setPreferredSize(new Dimension(decodeInt(5010, 9206486670880300411L), decodeInt(27294, 5320961396955161718L)));
    add(content);
  }
  
  public BoundedPanel getContent() {
    return content;
  }

  private static int decodeInt(int id, long key) {
    // The slot depends on both arguments, so each id and key pair selects one table entry. On
    // first use the entry is XORed with the same key and narrowed to int.
    int index = id ^ (int) (key & 0x7fffL) ^ 0x4ee9;
    if (decodedInts[index] == null) {
      decodedInts[index] = (int) (encodedInts[index] ^ key);
    }
    return decodedInts[index];
  }
}

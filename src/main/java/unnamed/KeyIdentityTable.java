/*
 * Builds a single-selection, gridless JTable over a KeyIdentityTableModel, storing its owner and
 * model through reflective field writes. ProfileKey cells use RowCellRenderer, and mouse clicks go
 * to a HeaderClickListener given this table. The grid gray and column widths are ints from a
 * constant table that the static initializer decodes and decodeInt memoizes.
 */
package unnamed;

import com.StringDecoder;

import java.awt.Color;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;

public class KeyIdentityTable extends JTable {
	Settings2 owner;
	KeyIdentityTableModel dataModel;

	KeyIdentityTable(final Settings2 owner, final KeyIdentityTableModel dataModel) {
		try {
			StringDecoder.getField(405008577441249220L).set(this, owner);
			StringDecoder.getField(535440215674240412L).set(this, dataModel);
			this.setModel(dataModel);
			final String[] flags = Settings2.getFlags();
			// get(null) reads a static field; ColumnWidthTable reads the same one for its
			// selection colour.
			this.setSelectionBackground((Color) StringDecoder.getField(623875439513009390L).get(null));
			this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			final RowCellRenderer rowCellRenderer = new RowCellRenderer();
			this.setDefaultRenderer(ProfileKey.class, rowCellRenderer);
			this.setShowGrid(false);
			final int gray = decodeInt(4474, 7314591075151813528L);
			// Color accepts only components from 0 to 255.
			this.setGridColor(new Color(gray, gray, gray));
			this.addMouseListener(new HeaderClickListener(this));
			final TableColumnModel columnModel = this.getColumnModel();
			TableColumnModel tableColumnModel = columnModel;
			if (flags != null) {
				// With non-null flags, two or fewer columns return early and keep default widths.
				if (tableColumnModel.getColumnCount() <= 2) {
					return;
				}
				columnModel.getColumn(0).setPreferredWidth(decodeInt(2175, 1413830116305502876L));
				columnModel.getColumn(1).setPreferredWidth(decodeInt(16363, 6373331554484532490L));
				tableColumnModel = columnModel;
			}
			// Runs on both paths; with null flags it is the only width set.
			tableColumnModel.getColumn(2).setPreferredWidth(decodeInt(13044, 1039826064687446036L));
		} catch (final Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private static final long[] keys;
	private static final Integer[] cache;

	private static int decodeInt(final int id, final long seed) {
		// The slot must fall in 0 to 3; a slot's value is computed once as keys[slot] XOR seed and
		// reused afterwards.
		final int slot = id ^ (int) (seed & 32767L) ^ 0xAE1;
		if (KeyIdentityTable.cache[slot] == null) {
			KeyIdentityTable.cache[slot] = (int) (KeyIdentityTable.keys[slot] ^ seed);
		}
		return KeyIdentityTable.cache[slot];
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
		throw (T) t;
	}

	// unpacks the constant table from two encoded strings, 8 bytes per value
	static {
		try {
			final long key = 7188211259457863402L;
			final long[] values = new long[4];
			int index = 0;
			String source = "";
			int length = "".length();
			int offset = 0;
			boolean secondPart = false;
			while (true) {
				final byte[] bytes = source.substring(offset, offset + 8).getBytes("");
				offset += 8;
				// Each 8 characters become one big-endian long XORed with key; masking with 0xFF
				// keeps negative bytes from filling the high bits.
				values[index++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40 | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16 | (bytes[6] & 0xFFL) << 8 | (bytes[7] & 0xFFL)) ^ key;
				if (offset >= length) {
					if (secondPart) {
						break;
					}
					source = "";
					length = "".length();
					offset = 0;
					secondPart = true;
				}
			}
			keys = values;
			cache = new Integer[4];
		}
		catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
}

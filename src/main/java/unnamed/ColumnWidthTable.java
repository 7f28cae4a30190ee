/*
 * Sets up a single-selection, gridless JTable over a RecordModel, storing its owner and model
 * through reflective field writes. Cells of any class go through DefaultCellRenderer, and clicks
 * go to a RowClickListener built with the table, model and owner. Column widths and the grid gray
 * come from a constant table decoded by the static initializer and memoized by decodeInt.
 */
package unnamed;

import com.StringDecoder;

import java.awt.Color;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;

public class ColumnWidthTable extends JTable {
	SessionInfo owner;
	RecordModel dataModel;

	ColumnWidthTable(final SessionInfo owner, final RecordModel dataModel) {
		try {
			StringDecoder.getField(224289223987730926L).set(this, owner);
			StringDecoder.getField(272693378417955390L).set(this, dataModel);
			this.setModel(dataModel);
			// get(null) reads a static Color field, the same one KeyIdentityTable uses, so both
			// tables share a selection colour.
			this.setSelectionBackground((Color) StringDecoder.getField(623875439513009390L).get(null));
			this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			final DefaultCellRenderer defaultCellRenderer = new DefaultCellRenderer();
			final String flag = SessionInfo.getFlag();
			this.setDefaultRenderer(Object.class, defaultCellRenderer);
			this.setShowGrid(false);
			final int gray = decodeInt(17100, 5986239008465241447L);
			// Color rejects components outside 0 to 255, so the decoded gray must lie in that
			// range.
			this.setGridColor(new Color(gray, gray, gray));
			this.addMouseListener(new RowClickListener(this, dataModel, owner));
			final TableColumnModel columnModel = this.getColumnModel();
			TableColumnModel tableColumnModel = columnModel;
			if (flag != null) {
				// With a non-null flag, models of two or fewer columns return here and keep
				// default widths.
				if (tableColumnModel.getColumnCount() <= 2) {
					return;
				}
				columnModel.getColumn(0).setPreferredWidth(decodeInt(21343, 7822676642979435766L));
				columnModel.getColumn(1).setPreferredWidth(decodeInt(20796, 2367603294841067152L));
				// Columns 2 and 4 use the same id and seed, so they resolve to the same cache slot
				// and get the same width.
				columnModel.getColumn(2).setPreferredWidth(decodeInt(31576, 4470151544674286832L));
				columnModel.getColumn(3).setPreferredWidth(decodeInt(24214, 6504671289324689724L));
				tableColumnModel = columnModel;
			}
			// With a null flag, this is the only width set.
			tableColumnModel.getColumn(4).setPreferredWidth(decodeInt(31576, 4470151544674286832L));
		} catch (final Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private static final long[] keys;
	private static final Integer[] cache;

	private static int decodeInt(final int id, final long seed) {
		// Same slot scheme as KeyIdentityTable's decodeInt, but with its own mask constant and a
		// five-slot table.
		final int slot = id ^ (int) (seed & 32767L) ^ 0x7A8;
		if (ColumnWidthTable.cache[slot] == null) {
			ColumnWidthTable.cache[slot] = (int) (ColumnWidthTable.keys[slot] ^ seed);
		}
		return ColumnWidthTable.cache[slot];
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
		throw (T) t;
	}

	// unpacks the constant table from two encoded strings, 8 bytes per value
	static {
		try {
			final long key = 6498198663017808661L;
			final long[] values = new long[5];
			int index = 0;
			String source = "";
			int length = "".length();
			int offset = 0;
			boolean secondPart = false;
			while (true) {
				final byte[] bytes = source.substring(offset, offset + 8).getBytes("");
				offset += 8;
				values[index++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40 | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16 | (bytes[6] & 0xFFL) << 8 | (bytes[7] & 0xFFL)) ^ key;
				if (offset >= length) {
					if (secondPart) {
						break;
					}
					// After the first source is consumed, decoding continues from a second source
					// into the same array; the loop ends once that one is used up.
					source = "";
					length = "".length();
					offset = 0;
					secondPart = true;
				}
			}
			keys = values;
			cache = new Integer[5];
		}
		catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
}

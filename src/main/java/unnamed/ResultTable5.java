/*
 * JTable with single-row selection, no grid or cell spacing, and selection colors read through
 * reflective static field lookups. setModel sizes the viewport and, when SettingsStore has no key
 * table, sets fixed widths on the first five columns from cached integers, then installs one
 * shared ValueRenderer. Mouse events go to a TableMouseListener2 bound to this table, and any
 * failure in the color lookup is rethrown unchanged.
 */
package unnamed;

import com.StringDecoder;

import java.awt.Color;
import java.awt.Dimension;
import java.io.UnsupportedEncodingException;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A table with fixed column widths that renders all its cells with one
 * renderer.
 */
public class ResultTable5 extends JTable {
	/**
	 * Create a new result table.
	 */
	public ResultTable5() {
		super();
		
		try {
			// A failed lookup or cast reaches sneakyThrow, which rethrows the original throwable
			// without wrapping or declaring it.
			this.setSelectionBackground((Color) StringDecoder.getField(623875439513009390L).get(null));
			this.setSelectionForeground((Color) StringDecoder.getField(513155505692963448L).get(null));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
		this.setBorder(null);
		this.setDragEnabled(false);
		this.setShowGrid(false);
		this.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		this.setIntercellSpacing(new Dimension(0, 0));
		this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.addMouseListener(new TableMouseListener2(this));
	}

	/**
	 * Set the model and configure the column widths.
	 * @param newModel The new model for the table.
	 */
	@Override
	public void setModel(TableModel newModel) {
		// A null key table selects the fixed-width layout below; a non-null one skips it and
		// renders only the first column.
		int[] keys = SettingsStore.getKeyTable();
		super.setModel(newModel);
		TableColumnModel columns = this.getColumnModel();
		this.setPreferredScrollableViewportSize(new Dimension(decodeValue(6556, 7497739156182494726L), decodeValue(17690, 1441599798093984393L)));

		if (keys == null) {
			// With two or fewer columns the method returns here, so no widths or renderer are set;
			// the branch below uses indexes up to 4, so it needs at least five columns.
			if (columns.getColumnCount() <= 2) {
				return;
			}
			columns.getColumn(0).setPreferredWidth(decodeValue(22601, 3353290053650657232L));
			columns.getColumn(0).setMinWidth(decodeValue(27908, 2904329102998739601L));
			columns.getColumn(0).setMaxWidth(decodeValue(12979, 4783578787255469348L));
			columns.getColumn(1).setPreferredWidth(decodeValue(28869, 945635511555491669L));
			columns.getColumn(1).setMinWidth(decodeValue(2189, 5174710335906807579L));
			columns.getColumn(2).setPreferredWidth(decodeValue(22629, 2442632864783446001L));
			// Column 2 gets the same decoded value as both its minimum and maximum, and column 3
			// gets it for all three widths, so both keep one fixed width.
			columns.getColumn(2).setMinWidth(decodeValue(27711, 6598046465395792814L));
			columns.getColumn(2).setMaxWidth(decodeValue(27711, 6598046465395792814L));
			columns.getColumn(3).setPreferredWidth(decodeValue(27711, 6598046465395792814L));
			columns.getColumn(3).setMinWidth(decodeValue(27711, 6598046465395792814L));
			columns.getColumn(3).setMaxWidth(decodeValue(27711, 6598046465395792814L));
			columns.getColumn(4).setPreferredWidth(decodeValue(23065, 826086892827716994L));
		}
		// This runs whether or not a key table is present, so column 4 must exist in both cases.
		columns.getColumn(4).setMinWidth(decodeValue(6868, 1688547314968227142L));
		
		ValueRenderer renderer = new ValueRenderer();
		// With a key table the loop breaks after its first pass, so only column 0 gets the
		// renderer; without one, every column shares the same renderer instance.
		for (int i = 0; i < columns.getColumnCount(); ++i) {
			columns.getColumn(i).setCellRenderer(renderer);
			if (keys != null)
				break;
		}
	}
	private static long keyData[];
	private static Integer cache[] = new Integer[11];

	static {
		try {
			long clef = 6137642646206389079L;
			long values[] = new long[11];
			int idx = 0;

			// The encoded values are split over two strings
			for (String src : new String[] { "", "" }) {
				int pos = 0;
				do {
					// Each 8-character slice becomes one long; idx carries on from the first
					// string into the second, so the two together can supply at most eleven
					// slices.
					String part = src.substring(pos, pos + 8);
					byte[] bytes = part.getBytes("");

					values[idx++] = (clef ^ (
						(bytes[7] & 0xFFL) |
						((bytes[6] & 0xFFL) << 8) |
						((bytes[5] & 0xFFL) << 16) |
						((bytes[4] & 0xFFL) << 24) |
						((bytes[3] & 0xFFL) << 32) |
						((bytes[2] & 0xFFL) << 40) |
						((bytes[1] & 0xFFL) << 48) |
						((bytes[0] & 0xFFL) << 56))
					);
					pos += 8;
				} while (pos < src.length());
			}
			keyData = values;
		} catch (UnsupportedEncodingException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private static int decodeValue(int index, long key) {
		// The slot is the index XORed with the key's low 15 bits and 0x7793; it must fall in 0 to
		// 10, the size of cache and keyData.
		index ^= ((int) (key & 0x7FFFL)) ^ 0x7793;

		// Each slot is computed once and reused, which is why the repeated calls for columns 2 and
		// 3 return the same cached Integer.
		if (cache[index] == null) {
			cache[index] = (int) (keyData[index] ^ key);
		}
		return cache[index];
	}

	/**
	 * Rethrow the given throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

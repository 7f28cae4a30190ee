package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SortOrder;
import javax.swing.table.TableRowSorter;

/**
 * Extends {@link TableRowSorter} with its own toggling of the sort order,
 * which sorts columns 2 and 3 descending first.
 */
@SuppressWarnings("unchecked")
class ColumnRowSorter extends TableRowSorter {

	/**
	 * The row table which this sorter is hooked up to.
	 */
	final RowTable owner;

	/**
	 * Create a new sorter.
	 * @param owner The row table which owns this sorter.
	 * @param tableModel The select table model for which this sorter will be 
	 * used.
	 */
	ColumnRowSorter(RowTable owner, WrappedModel tableModel) {
		super(tableModel);
		this.owner = owner;
	}

	/**
	 * Flip the sort order specified for the indicated sort key.
	 * @param key The sort key to flip.
	 * @return The flipped sort order.
	 */
	private SortKey flipSortKey(SortKey key) {
		if (RowTable.isReversed()) return key;
		switch (key.getSortOrder()) {
		case ASCENDING:
			return new SortKey(key.getColumn(), SortOrder.DESCENDING);
		case DESCENDING:
		case UNSORTED:
			return new SortKey(key.getColumn(), SortOrder.ASCENDING);
		}
		
		// Should not happen, but...
		return key;
	}
	
	/**
	 * Toggle the sort order of the indicated column index. 
	 * @param column The column index of which the sort order will be toggled.
	 * @see javax.swing.DefaultRowSorter#toggleSortOrder(int)
	 */
	@Override
	public void toggleSortOrder(int column) {
		try {
			int prevColumn = StringDecoder.getField(593601365085169143L).getInt(owner);
			StringDecoder.getField(532627492453842802L).setInt(owner, prevColumn);
			boolean reverse = RowTable.isReversed();
			StringDecoder.getField(593601365085169143L).setInt(owner, column);
			SortOrder newSortOrder = SortOrder.ASCENDING;
			if ((column == 2) || (!reverse && (column == 3))) {
				newSortOrder = SortOrder.DESCENDING;
			}
			if (!reverse) {
				// Columns outside the model are rejected
				if ((column < 0) || (column >= getModelWrapper().getColumnCount())) {
					throw new IndexOutOfBoundsException(errorMessage);
				}
				if (!isSortable(column)) {
					return;
				}
			} else if (column == 0) {
				return;
			}
			List<SortKey> newSortKeys = new ArrayList<SortKey>(getSortKeys());
			int sortIndex = newSortKeys.size() - 1;
			// Look for the last sort key of this column
			while ((sortIndex >= 0) && !reverse && (newSortKeys.get(sortIndex).getColumn() != column)) {
				sortIndex--;
			}
			boolean insertFirst = reverse
					? ((sortIndex >= 0) && (newSortKeys.get(sortIndex).getColumn() == column))
					: (sortIndex == -1);
			if (insertFirst) {
				newSortKeys.add(0, new SortKey(column, newSortOrder));
			}
			if (reverse || !insertFirst) {
				if (sortIndex == 0) {
					SortKey key = newSortKeys.get(0);
					Object[] args = StringDecoder.packArgs(key);
					Method flip = StringDecoder.getMethod(126049130279941597L);
					try {
						newSortKeys.set(0, (SortKey) flip.invoke(this, args));
					} catch (InvocationTargetException e) {
						throw e.getTargetException();
					}
				}
				if (reverse || (sortIndex != 0)) {
					newSortKeys.remove(sortIndex);
					newSortKeys.add(0, new SortKey(column, newSortOrder));
				}
			}
			newSortKeys = (!(reverse) && 
					(newSortKeys.size() > getMaxSortKeys())) ? 
						newSortKeys.subList(0, getMaxSortKeys()) : 
						newSortKeys;
			setSortKeys(newSortKeys);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Rethrow the given throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static final String errorMessage;

	static {
		// XOR-decode the string constant
		char[] chars = "".toCharArray();
		int pos = 0;
		do {
			int mask;
			switch (pos % 7) {
			case 0:
				mask = 3;
				break;
			case 1:
				mask = 99;
				break;
			case 2:
				mask = 47;
				break;
			case 3:
				mask = 118;
				break;
			case 4:
				mask = 51;
				break;
			case 5:
				mask = 101;
				break;
			default:
				mask = 28;
				break;
			}
			chars[pos] = (char) (chars[pos] ^ (125 ^ mask));
			pos++;
		} while (pos < chars.length);
		errorMessage = new String(chars).intern();
	}
}

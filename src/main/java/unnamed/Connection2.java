package unnamed;

import com.BasePanel;

/**
 * Holder of the flow guard read by the relay connection; the non-null table sends it down its
 * working path.
 */
public class Connection2 {
	private static final BasePanel[] keyTable = new BasePanel[0];

	public static BasePanel[] getKeyTable() {
		return keyTable;
	}
}

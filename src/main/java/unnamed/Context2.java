package unnamed;

import com.BasePanel;

/**
 * Holder of the flow guards read by the process output drainer and the host resolver; the
 * non-null values send them down their working path.
 */
public class Context2 {
	private static final BasePanel[] panels = new BasePanel[0];

	public static BasePanel[] getPanels() {
		return panels;
	}

	public static BasePanel[] getKeyTable() {
		return panels;
	}
}

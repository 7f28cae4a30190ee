package unnamed;

import com.BasePanel;

/**
 * Owner of the line reader task; holds the flow guard it reads, whose non-null value sends it
 * down its working path.
 */
public class ClosingTask {
	private static final BasePanel[] panels = new BasePanel[0];

	public static BasePanel[] getPanels() {
		return panels;
	}
}

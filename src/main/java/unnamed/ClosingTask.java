package unnamed;

import com.BasePanel;

/**
 * Owner of the line reader task; holds the flow guard it reads, whose non-null value sends it
 * down its working path.
 */
public class ClosingTask {
	private static final BasePanel[] panels = new BasePanel[0];
	/** The background worker that MethodInvokerTask starts. */
	TaskWorker worker;

	public static BasePanel[] getPanels() {
		return panels;
	}
}

package unnamed;

/**
 * Holder of the flow guards read by the buffered stream reader; the values send it down its
 * working path.
 */
public class Connection {

	/** Display scale the details panel adds to a button's border size; 0 keeps the plain size. */
	static int scale;

	public static boolean isFlowFlagSet() {
		return false;
	}

	public static boolean isFlowChecked() {
		return true;
	}

	/**
	 * Opens the connection; ConnectionOpenTask runs it off the caller's thread. The holder keeps no link of its own,
	 * so this is the hook a connection that holds one fills.
	 */
	public void open() {
	}
}

package unnamed;

/**
 * Holder of the flow guards read by the buffered stream reader; the values send it down its
 * working path.
 */
public class Connection {

	public static boolean isFlowFlagSet() {
		return false;
	}

	public static boolean isFlowChecked() {
		return true;
	}
}

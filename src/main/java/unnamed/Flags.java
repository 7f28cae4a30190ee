package unnamed;

/**
 * Holder of the flow guards read by the table checksum and the prefix index; the values send
 * their callers down their working path.
 */
public class Flags {

	public static boolean isActive() {
		return true;
	}

	public static int state() {
		return 1;
	}
}

package unnamed;

/**
 * Holder of the flow guard read by the escaper and the key-file form; no value is set, so their
 * callers take their working path.
 */
public class FlowFlags {
	private static String[] current;

	public static String[] current() {
		return current;
	}
}

package unnamed;

/**
 * Holder of the flow guards read by the packet receiver and the long-keyed map; the non-null
 * values send their callers down their working path.
 */
public class ConfigLoader {
	private static final String[] loaded = new String[0];

	public static String[] load() {
		return loaded;
	}

	public static String[] getFlags() {
		return loaded;
	}
}

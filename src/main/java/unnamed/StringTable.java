package unnamed;

/** Guard holder of RecordKeyBuilder: null sends it down its real path. */
final class StringTable {
	private StringTable() {
	}

	static String[] entries() {
		return null;
	}
}

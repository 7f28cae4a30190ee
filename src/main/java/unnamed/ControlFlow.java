package unnamed;

/** Guard values of Checksum: each one sends its callers down their real path. */
final class ControlFlow {
	private ControlFlow() {
	}

	static boolean primary() {
		return true;
	}

	static boolean secondary() {
		return false;
	}
}

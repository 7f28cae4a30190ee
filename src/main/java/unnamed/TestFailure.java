package unnamed;

/**
 * A port setting or a loopback check that failed.
 */
public class TestFailure extends Exception {
	public TestFailure(String message) {
		super(message);
	}
}

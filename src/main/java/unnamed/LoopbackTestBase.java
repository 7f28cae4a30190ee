package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;

/**
 * Base of the serial loopback tests: reporting, the streams of the port under test, pauses and
 * failures.
 */
public class LoopbackTestBase {
	protected static OutputStream outStream;
	protected static InputStream inStream;
	static int currentMode() {
		return 1;
	}

	static void report(String text) {
		System.out.println(text);
	}

	static void prepare() {
		outStream = null;
		inStream = null;
	}

	static void advance(int millis) throws InterruptedException {
		Thread.sleep(millis);
	}

	static void finish() throws IOException {
		if (outStream != null) {
			outStream.close();
		}
		if (inStream != null) {
			inStream.close();
		}
		prepare();
	}

	static void release() throws IOException {
		finish();
	}

	static void logFailure(String pattern, Object[] args) {
		System.err.println(MessageFormat.format(pattern, args));
	}

	static void failWith(String pattern, Object[] args) throws TestFailure {
		throw new TestFailure(MessageFormat.format(pattern, args));
	}
}

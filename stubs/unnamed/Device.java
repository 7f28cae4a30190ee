package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

/**
 * Stand-in for the serial device of the loopback tests (a device is not rebuilt): a stream pair
 * whose output is wired back to its input, as a port with a loopback plug would be. Settings
 * are kept, not applied to hardware.
 */
public class Device {
	private static int setting;
	private static int option;
	private static int[] params = new int[4];
	private static PipedInputStream input;

	public static void applySetting(int value) {
		setting = value;
	}

	public static void applyOption(int value) {
		option = value;
	}

	public static void reportCase(int baudRate, int dataBits, int stopBits, int parity) throws TestFailure {
		if (baudRate <= 0 || dataBits < 5 || dataBits > 8) {
			throw new TestFailure("unsupported port parameters " + baudRate + "/" + dataBits);
		}
		params = new int[] { baudRate, dataBits, stopBits, parity };
	}

	public static OutputStream openOutput() throws IOException {
		input = new PipedInputStream(1 << 16);
		return new PipedOutputStream(input);
	}

	public static InputStream openInput() throws IOException {
		if (input == null) {
			throw new IOException("output not open");
		}
		return input;
	}
}

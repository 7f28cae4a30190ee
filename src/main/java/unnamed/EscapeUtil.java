package unnamed;

/**
 * ZModem ZDLE escaping of single bytes.
 */
public class EscapeUtil {

	/**
	 * ZDLE, DLE, XON and XOFF (with or without the high bit) are always escaped, and CR after '@';
	 * with {@code escapeControl} every control character is.
	 */
	public static boolean needsEscape(byte b, byte previous, boolean escapeControl) {
		switch (b & 0xff) {
		case 0x18: case 0x10: case 0x11: case 0x13:
		case 0x90: case 0x91: case 0x93:
			return true;
		case 0x0d: case 0x8d:
			if ((previous & 0x7f) == '@') {
				return true;
			}
			break;
		}
		return escapeControl && (b & 0x60) == 0;
	}

	/**
	 * The escaped form of a byte follows a ZDLE: its bit 6 is flipped.
	 */
	public static byte escape(byte b) {
		return (byte) (b ^ 0x40);
	}
}

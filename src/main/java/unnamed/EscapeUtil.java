package unnamed;

/**
 * ZModem ZDLE escaping of single bytes.
 */
public class EscapeUtil {
	private final ZState state;
	private final int length;

	private EscapeUtil(ZState state, int length) {
		this.state = state;
		this.length = length;
	}

	public ZState state() {
		return state;
	}

	/** The bytes that still belong to a header after its start code. */
	public int length() {
		return length;
	}

	/**
	 * What the byte after a ZDLE starts: between frames ZBIN, ZHEX or ZBIN32 starts a header (type, four
	 * flag bytes and its checksum; a hex header ends with CR LF); inside a data subpacket ZCRCE, ZCRCG,
	 * ZCRCQ or ZCRCW ends it. Anything else is an escaped byte.
	 */
	public static EscapeUtil decode(byte b, boolean betweenFrames) {
		if (betweenFrames) {
			switch (b) {
			case 'A':
				return new EscapeUtil(ZState.CRC, 7);
			case 'B':
				return new EscapeUtil(ZState.CRC, 16);
			case 'C':
				return new EscapeUtil(ZState.CRC, 9);
			}
		} else if (b >= ControlCodes.ZCRCE.code() && b <= ControlCodes.ZCRCW.code()) {
			return new EscapeUtil(ZState.DATA, 0);
		}
		return new EscapeUtil(ZState.ESCAPE, 0);
	}

	/** The byte an escape stands for: ZRUB0 and ZRUB1 give 0x7f and 0xff, others have bit 6 flipped back. */
	public static byte unescape(byte b) {
		if (b == 'l') {
			return 0x7f;
		}
		if (b == 'm') {
			return (byte) 0xff;
		}
		return escape(b);
	}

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

package unnamed;

/**
 * A ZModem header: its start code (ZBIN, ZHEX or ZBIN32, after any ZPAD bytes), the frame type and four
 * flag bytes; a hex header carries them as hex digit pairs.
 */
public class DataFrame extends ZmodemFrame {
	private final ControlCodes type;
	private final DataSize dataSize;
	private final byte[] flags = new byte[4];

	private DataFrame(ControlCodes type, DataSize dataSize) {
		this.type = type;
		this.dataSize = dataSize;
	}

	public static DataFrame parse(BufferCursor b) {
		byte start;
		do {
			start = b.readByte();
		} while (start != 'A' && start != 'B' && start != 'C');
		boolean hex = start == 'B';
		DataFrame frame = new DataFrame(ControlCodes.frameType(next(b, hex)), start == 'C' ? DataSize.BIN32 : DataSize.BIN);
		for (int i = 0; i < frame.flags.length; i++) {
			frame.flags[i] = (byte) next(b, hex);
		}
		return frame;
	}

	private static int next(BufferCursor b, boolean hex) {
		if (!hex) {
			return b.readByte() & 0xff;
		}
		return Character.digit(b.readByte(), 16) << 4 | Character.digit(b.readByte(), 16);
	}

	public ControlCodes type() {
		return type;
	}

	public DataSize dataSize() {
		return dataSize;
	}

	public byte[] flags() {
		return flags;
	}
}

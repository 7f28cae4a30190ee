package unnamed;

import java.io.IOException;
import java.util.Arrays;

/** A ZModem data subpacket: its data and the ZCRCE, ZCRCG, ZCRCQ or ZCRCW code that ends it. */
public class CrcFrame extends ZmodemFrame {
	private final ControlCodes type;
	private final byte[] data;

	public CrcFrame(ControlCodes type, byte[] data) {
		this.type = type;
		this.data = data;
	}

	/**
	 * Splits the subpacket read into the buffer (data, end code, checksum bytes) and checks its checksum
	 * against the one computed over data and end code.
	 */
	public static CrcFrame parse(BufferCursor b, Checksum crc) throws IOException {
		byte[] bytes = new byte[b.remaining()];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = b.readByte();
		}
		int end = bytes.length - crc.getLength() - 1;
		if (end < 0 || !Arrays.equals(crc.getChecksumBytes(), Arrays.copyOfRange(bytes, end + 1, bytes.length))) {
			throw new IOException("Bad checksum of data subpacket");
		}
		return new CrcFrame(ControlCodes.frameType(bytes[end]), Arrays.copyOf(bytes, end));
	}

	public ControlCodes type() {
		return type;
	}

	public byte[] data() {
		return data;
	}
}

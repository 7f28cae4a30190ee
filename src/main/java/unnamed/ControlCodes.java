package unnamed;

/**
 * ZModem control codes: the ZDLE escape, frame types and the ZDLE end-of-data codes.
 */
public enum ControlCodes {
	ZFILE(4),
	ZFIN(8),
	ZDATA(10),
	ZDLE(0x18),
	ZCRCG(0x69);

	private final int code;

	ControlCodes(int code) {
		this.code = code;
	}

	public int code() {
		return this.code;
	}

	public byte toByte() {
		return (byte) this.code;
	}
}

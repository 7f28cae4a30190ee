package unnamed;

/**
 * ZModem control codes: the ZDLE escape, frame types and the ZDLE end-of-data codes.
 */
public enum ControlCodes {
	ZRQINIT(0),
	ZRINIT(1),
	ZSINIT(2),
	ZACK(3),
	ZFILE(4),
	ZSKIP(5),
	ZNAK(6),
	ZABORT(7),
	ZFIN(8),
	ZRPOS(9),
	ZDATA(10),
	ZEOF(11),
	ZFERR(12),
	ZCRC(13),
	ZCHALLENGE(14),
	ZCOMPL(15),
	ZCAN(16),
	ZFREECNT(17),
	ZCOMMAND(18),
	ZSTDERR(19),
	ZDLE(0x18),
	ZCRCE(0x68),
	ZCRCG(0x69),
	ZCRCQ(0x6a),
	ZCRCW(0x6b);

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

	/** The frame type with the given code, or null. */
	public static ControlCodes frameType(int code) {
		for (ControlCodes c : values()) {
			if (c.code == code && c != ZDLE) {
				return c;
			}
		}
		return null;
	}
}

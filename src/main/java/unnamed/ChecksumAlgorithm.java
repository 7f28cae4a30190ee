package unnamed;

/** The ZModem checksums: CRC-16 (two bytes, register starts at 0) and CRC-32 (four bytes, starts at all ones). */
public enum ChecksumAlgorithm {
	CRC16(2, 0),
	CRC32(4, 0xFFFFFFFF);

	private final int length;
	private final int initialValue;

	ChecksumAlgorithm(int length, int initialValue) {
		this.length = length;
		this.initialValue = initialValue;
	}

	public int getLength() {
		return length;
	}

	public int getInitialValue() {
		return initialValue;
	}
}

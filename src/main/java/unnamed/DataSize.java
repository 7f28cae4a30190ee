package unnamed;

/**
 * ZModem binary frame formats: BIN carries a CRC-16, BIN32 a CRC-32.
 */
public enum DataSize {
	BIN,
	BIN32;

	/**
	 * Binary frames are always ZDLE-escaped.
	 */
	public boolean isRaw() {
		return false;
	}
}

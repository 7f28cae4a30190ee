package unnamed;

/**
 * Switch map of {@link Endianness}: 1 reads from the first byte up (little endian), 2 from the
 * last byte down (big endian).
 */
class EndiannessSwitchMap {
	static final int[] ordinalMap = new int[Endianness.values().length];

	static {
		ordinalMap[Endianness.LITTLE_ENDIAN.ordinal()] = 1;
		ordinalMap[Endianness.BIG_ENDIAN.ordinal()] = 2;
	}
}

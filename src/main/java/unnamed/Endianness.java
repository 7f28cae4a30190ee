package unnamed;

/**
 * Byte order of a multi-byte value.
 */
public enum Endianness {
	LITTLE_ENDIAN,
	BIG_ENDIAN
}

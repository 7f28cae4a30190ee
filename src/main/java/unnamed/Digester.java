package unnamed;

/**
 * A checksum over a byte array.
 */
public interface Digester {
	int getDigestLength();

	long digest(byte[] raw);
}

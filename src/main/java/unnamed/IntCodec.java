package unnamed;

/** Big-endian ints at an offset of a packet buffer. */
public final class IntCodec {
    private IntCodec() {
    }

    public static int read(byte[] data, int offset) {
        return (data[offset] & 0xff) << 24 | (data[offset + 1] & 0xff) << 16 | (data[offset + 2] & 0xff) << 8 | data[offset + 3] & 0xff;
    }

    public static void write(int value, byte[] data, int offset) {
        ShortCodec.write((short) (value >>> 16), data, offset);
        ShortCodec.write((short) value, data, offset + 2);
    }
}

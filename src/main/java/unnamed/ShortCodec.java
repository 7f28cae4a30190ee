package unnamed;

/** Big-endian shorts at an offset of a packet buffer. */
public final class ShortCodec {
    private ShortCodec() {
    }

    public static short read(byte[] data, int offset) {
        return (short) ((data[offset] & 0xff) << 8 | data[offset + 1] & 0xff);
    }

    public static void write(short value, byte[] data, int offset) {
        data[offset] = (byte) (value >> 8);
        data[offset + 1] = (byte) value;
    }
}

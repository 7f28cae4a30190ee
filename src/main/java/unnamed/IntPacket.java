/*
 * Encodes one int after the shared header and type shorts, and decodes one from a received
 * DatagramPacket. The sending constructor sizes its buffer from constant() and wraps it in a new
 * DatagramPacket. The receiving constructor reads header, type and value straight from the
 * packet's data array.
 */
package unnamed;

import java.net.DatagramPacket;

public class IntPacket extends BasePacket {
    public short type = PacketDefaults.INT_PACKET;
    byte[] buffer;
    int value;
    private static final long[] CONSTANTS;
    private static final Integer[] CONSTANT_CACHE;

    // Decodes the table behind constant(int, long) from its string form.
    static {
        try {
            long key = 2494929310710983813L;
            long[] decoded = new long[2];
            // A single decode call, matching the two-entry table and cache.
            decodeInto(decoded, 0, "", key);
            CONSTANTS = decoded;
            CONSTANT_CACHE = new Integer[2];
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public IntPacket(int value) {
        this.buffer = new byte[constant(29939, 1766505960135745293L)];
        ShortCodec.write(this.header, this.buffer, 0);
        ShortCodec.write(this.type, this.buffer, 2);
        // The value takes the four bytes from offset 4, the same offset the receiving constructor
        // reads.
        IntCodec.write(value, this.buffer, 4);
        this.packet = new DatagramPacket(this.buffer, this.buffer.length);
    }

    public IntPacket(DatagramPacket packet) {
        this.buffer = new byte[constant(9739, 6944375963203177972L)];
        this.packet = packet;
        // From here buffer refers to the packet's own data array, so header, type and value are
        // read from the bytes as received.
        this.buffer = packet.getData();
        this.header = ShortCodec.read(this.buffer, 0);
        this.type = ShortCodec.read(this.buffer, 2);
        this.value = IntCodec.read(this.buffer, 4);
    }

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        // Changes only the field; the encoded buffer and packet keep the value written at
        // construction.
        this.value = value;
    }

    // Reads the text in eight-byte big-endian blocks, XORs each with the key and stores them from index on.
    private static int decodeInto(long[] target, int index, String text, long key) throws Exception {
        int position = 0;
        do {
            byte[] bytes = text.substring(position, position + 8).getBytes("");
            position += 8;
            long block = 0;
            for (int offset = 0; offset < 8; offset++) {
                block = (block << 8) | (bytes[offset] & 0xffL);
            }
            target[index++] = block ^ key;
        } while (position < text.length());
        return index;
    }

    // Resolves an encoded integer constant and caches it after first use.
    private static int constant(int id, long seed) {
        // The slot is the id XOR the low 15 bits of the seed XOR 0x2bff. Only slots 0 and 1 exist,
        // so any other result throws ArrayIndexOutOfBoundsException.
        int index = id ^ (int) (seed & 0x7fffL) ^ 0x2bff;
        if (CONSTANT_CACHE[index] == null) {
            // The stored long is XORed with the seed and cut to int once; later calls return the
            // cached Integer.
            CONSTANT_CACHE[index] = (int) (CONSTANTS[index] ^ seed);
        }
        return CONSTANT_CACHE[index];
    }

    /**
     * Rethrows any Throwable unchecked, so static initialization and constructors need no throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

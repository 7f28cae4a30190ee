/*
 * Encodes a source id, a target id and an int value after the shared header and type shorts, and
 * decodes the same three from a received DatagramPacket. In both constructors the offsets past
 * offset 4 come from constant(), whose table the static initializer fills once and caches per
 * slot. Only the value has accessors; sourceId and targetId are set only by the receiving
 * constructor.
 */
package unnamed;

import java.net.DatagramPacket;

public class ValuePacket extends BasePacket {
    public short type = PacketDefaults.VALUE_PACKET;
    byte[] buffer;
    int value;
    int sourceId;
    int targetId;
    private static final long[] CONSTANTS;
    private static final Integer[] CONSTANT_CACHE;

    // Decodes the table behind constant(int, long) from its string form.
    static {
        try {
            long key = 2068252910128690238L;
            long[] decoded = new long[6];
            int count = decodeInto(decoded, 0, "", key);
            // The second decode appends at the index the first decode returned.
            decodeInto(decoded, count, "", key);
            CONSTANTS = decoded;
            CONSTANT_CACHE = new Integer[6];
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public ValuePacket(int from, int to, int value) {
        this.buffer = new byte[constant(15172, 2293638377211085841L)];
        ShortCodec.write(this.header, this.buffer, 0);
        ShortCodec.write(this.type, this.buffer, 2);
        // from goes at offset 4; to and value follow at offsets taken from the constant table.
        IntCodec.write(from, this.buffer, 4);
        IntCodec.write(to, this.buffer, constant(1602, 1411417827883841809L));
        IntCodec.write(value, this.buffer, constant(14785, 1590220575283562134L));
        this.packet = new DatagramPacket(this.buffer, this.buffer.length);
    }

    public ValuePacket(DatagramPacket packet) {
        this.buffer = new byte[constant(32366, 5696093919171117370L)];
        this.packet = packet;
        // From here buffer refers to the packet's own data array, so the fields are read from the
        // bytes as received.
        this.buffer = packet.getData();
        this.header = ShortCodec.read(this.buffer, 0);
        this.type = ShortCodec.read(this.buffer, 2);
        this.sourceId = IntCodec.read(this.buffer, 4);
        this.targetId = IntCodec.read(this.buffer, constant(7783, 7602016566115754289L));
        this.value = IntCodec.read(this.buffer, constant(7275, 3882600448434561849L));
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
        // The slot is the id XOR the low 15 bits of the seed XOR 0x7f57. The mask differs per
        // class, so each (id, seed) pair works only with this class's table, and a slot outside
        // 0..5 throws ArrayIndexOutOfBoundsException.
        int index = id ^ (int) (seed & 0x7fffL) ^ 0x7f57;
        if (CONSTANT_CACHE[index] == null) {
            // The stored long is XORed with the same seed and cut to int, then cached, so each
            // slot is worked out once.
            CONSTANT_CACHE[index] = (int) (CONSTANTS[index] ^ seed);
        }
        return CONSTANT_CACHE[index];
    }

    /**
     * Rethrows any Throwable unchecked, so the static initializer needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

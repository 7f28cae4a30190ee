/*
 * Builds and parses a datagram that carries an id, a count, an index and a byte payload after the
 * shared header and type shorts. The first constructor writes these fields into a new buffer sized
 * for the fixed fields plus the payload. The second reads them back out of a received
 * DatagramPacket. Offsets past the first eight bytes come from constant(), which reads a static
 * table filled once by the static initializer and caches each result.
 */
package unnamed;

import java.net.DatagramPacket;

public class DataPacket2 extends BasePacket {
    /**
     * Defaults to the data-packet type; the receiving constructor overwrites it with the type the
     * datagram carries.
     */
    short type = PacketDefaults.DATA_PACKET;
    int id;
    int index;
    byte[] payload;
    int count;
    byte[] buffer;
    private static final long[] CONSTANTS;
    private static final Integer[] CONSTANT_CACHE;

    // Decodes the table behind constant(int, long) from its string form.
    static {
        try {
            long key = 7921375694230284018L;
            long[] decoded = new long[6];
            // The second call appends at the position the first call returned.
            int decodedCount = decodeInto(decoded, 0, "", key);
            decodeInto(decoded, decodedCount, "", key);
            CONSTANTS = decoded;
            CONSTANT_CACHE = new Integer[6];
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public DataPacket2(int id, int count,int index, byte[] payload) {
        // Buffer length is the fixed-field region plus payload.length, so a null payload throws
        // NullPointerException here, before any field is set.
        buffer = new byte[constant(7106, 7219922101616451607L) + payload.length];   
        this.count = count;
        this.id = id;
        this.index = index;
        this.payload = payload;
        // The header short goes at offset 0, the type short at 2 and the id int from 4; the
        // receiving constructor reads them back at the same offsets.
        ShortCodec.write(header, buffer, 0);
        ShortCodec.write(type, buffer, 2);
        IntCodec.write(id, buffer, 4);
        IntCodec.write(count, buffer, constant(5848, 1430400230651243785L));
        IntCodec.write(index, buffer, constant(7960, 1235124188661916876L));
        // The payload goes last, starting at the same offset the receiving constructor uses as
        // payloadStart.
        System.arraycopy(payload, 0, buffer, constant(1828, 7094500031115377906L), payload.length);
    }
    public DataPacket2(DatagramPacket packet) {
        this.packet = packet;
        byte data[] = packet.getData();
        header = ShortCodec.read(data, 0);
        type = ShortCodec.read(data, 2);
        id = IntCodec.read(data, 4);
        count = IntCodec.read(data, constant(551, 6793511191555783152L));
        index = IntCodec.read(data, constant(26630, 404114103843410902L));
        int payloadStart = constant(1828, 7094500031115377906L);
        // Clamped to the received length, since getLength() can be shorter than the backing array,
        // and to zero, so a datagram shorter than the fixed fields gives an empty payload instead
        // of a negative array size. For example, getLength() 30 on a larger array with
        // payloadStart p copies 30 - p bytes.
        int payloadLength = Math.max(0, Math.min(packet.getLength(), data.length) - payloadStart);
        payload = new byte[payloadLength];
        if (payloadLength > 0) {
            System.arraycopy(data, payloadStart, payload, 0, payloadLength);
        }
    }
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public int getIndex() {
        return index;
    }
    public void setIndex(int index) {
        this.index = index;
    }
    public byte[] getPayload() {
        return payload;
    }

    /**
     * Replaces only the field; buffer still holds the bytes encoded at construction.
     */
    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
    public byte[] getBuffer() {
        return buffer;
    }
    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

    // Reads the text in eight-byte big-endian blocks, XORs each with the key and stores them from position on.
    private static int decodeInto(long[] target, int position, String text, long key) throws Exception {
        // Each eight-character block fills one target entry. The returned next position lets a
        // second call continue where the first stopped.
        int offset = 0;
        do {
            byte[] bytes = text.substring(offset, offset + 8).getBytes("");
            offset += 8;
            long block = 0;
            for (int byteIndex = 0; byteIndex < 8; byteIndex++) {
                block = (block << 8) | (bytes[byteIndex] & 0xffL);
            }
            target[position++] = block ^ key;
        } while (offset < text.length());
        return position;
    }

    // Resolves an encoded integer constant and caches it after first use.
    private static int constant(int constantId, long seed) {
        // The slot is the id XOR the low 15 bits of the seed XOR this class's mask; a pair whose
        // slot falls outside 0..5 throws ArrayIndexOutOfBoundsException.
        int slot = constantId ^ (int) (seed & 0x7fffL) ^ 0x3bd5;
        if (CONSTANT_CACHE[slot] == null) {
            // The stored long is XORed with the same seed and cut to int, then cached. Two threads
            // racing here compute the same value.
            CONSTANT_CACHE[slot] = (int) (CONSTANTS[slot] ^ seed);
        }
        return CONSTANT_CACHE[slot];
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it. The RuntimeException
     * return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

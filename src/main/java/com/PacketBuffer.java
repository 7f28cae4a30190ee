/*
 * Holds one byte array with a write cursor and a read cursor for building and parsing binary
 * messages. Writers append at writePos and readers consume from readPos, and remaining() is the
 * distance between them. Integers and length-prefixed byte arrays are built from single-byte reads
 * and from writes staged in scratch. decodeInt and decodeLong look up every shift amount, mask and
 * limit in tables that the static initializer fills. No write checks bounds, so callers grow the
 * array with ensureCapacity first, and several methods branch on SshChannel.flagF or flagJ.
 */
package com;

import java.io.UnsupportedEncodingException;

public class PacketBuffer {

    /**
     * Four-byte staging area shared by writeInt and writeLong; each of them overwrites it before
     * copying it into buffer.
     */
    final byte[] scratch;
    /**
     * ensureCapacity replaces this array, so an array returned earlier by readBufferRef no longer
     * reflects later writes.
     */
    byte[] buffer;
    int writePos;
    /**
     * Nothing ties this to writePos: setReadPos and advanceRead can move it past writePos, and
     * then remaining() goes negative.
     */
    int readPos;
    /**
     * Entries are decoded on first use and stored in the matching cache slot, so each slot is
     * decoded at most once.
     */
    private static final long[] intTable;
    private static final Integer[] intCache;
    private static final long[] longTable;
    private static final Long[] longCache;

    public PacketBuffer(int size) {
        this.scratch = new byte[4];
        this.buffer = new byte[size];
        this.writePos = 0;
        this.readPos = 0;
    }

    /**
     * The given array becomes the backing store as is. writePos starts at 0, but the readers never
     * compare against it, so existing contents can still be read.
     */
    public PacketBuffer(byte[] buffer) {
        this.scratch = new byte[4];
        this.buffer = buffer;
        this.writePos = 0;
        this.readPos = 0;
    }

    public PacketBuffer() {
        this(decodeInt(13254, 5500483342134397450L));
    }

    public void writeByte(byte b) {
        this.buffer[this.writePos++] = b;
    }

    public void writeBytes(byte[] data) {
        this.writeSlice(data, 0, data.length);
    }

    /**
     * System.arraycopy throws IndexOutOfBoundsException when the slice does not fit, and it does
     * so before writePos advances.
     */
    public void writeSlice(byte[] data, int offset, int length) {
        System.arraycopy(data, offset, buffer, writePos, length);
        this.writePos += length;
    }

    public void writeVarBytes(byte[] data) {
        this.writeVarSlice(data, 0, data.length);
    }

    /**
     * Writes the format that readByteArray and readSizedBytes parse: a four-byte length from
     * writeInt, then length bytes, 4 + length in all.
     */
    public void writeVarSlice(byte[] data, int offset, int length) {
        this.writeInt(length);
        this.writeSlice(data, offset, length);
    }

    public void writeInt(int v) {
        this.scratch[0] = (byte)(v >>> decodeInt(23657, 1481021654533678497L));
        this.scratch[1] = (byte)(v >>> decodeInt(22671, 625972412490195277L));
        this.scratch[2] = (byte)(v >>> decodeInt(14872, 799791411457606617L));
        // The fourth and last byte written is the low-order byte of v.
        this.scratch[3] = (byte)v;
        System.arraycopy(this.scratch, 0, this.buffer, this.writePos, 4);
        this.writePos += 4;
    }

    public void writeLong(long v) {
        this.scratch[0] = (byte)((int)(v >>> decodeInt(11343, 7823761778029614486L)));
        this.scratch[1] = (byte)((int)(v >>> decodeInt(30659, 160162379088432647L)));
        this.scratch[2] = (byte)((int)(v >>> decodeInt(14474, 4247655513863930199L)));
        this.scratch[3] = (byte)((int)(v >>> decodeInt(28621, 649813016768157198L)));
        // The value goes out as two four-byte groups, the second at writePos + 4 and ending with
        // the low byte of v.
        System.arraycopy(this.scratch, 0, this.buffer, this.writePos, 4);
        this.scratch[0] = (byte)((int)(v >>> decodeInt(20550, 5005610954177259928L)));
        this.scratch[1] = (byte)((int)(v >>> decodeInt(22671, 625972412490195277L)));
        this.scratch[2] = (byte)((int)(v >>> decodeInt(14872, 799791411457606617L)));
        this.scratch[3] = (byte)((int)v);
        System.arraycopy(this.scratch, 0, this.buffer, this.writePos + 4, 4);
        this.writePos += decodeInt(14872, 799791411457606617L);
    }

    void skipWrite(int count) {
        this.writePos += count;
    }

    /**
     * With flagF true, this writes count zero bytes. Otherwise it writes one zero byte, and a
     * count of zero or less writes nothing.
     */
    void padWrite(int count) {
        boolean flag = SshChannel.flagF();
        while (count > 0) {
            this.buffer[this.writePos++] = 0;
            --count;
            if (!flag) {
                break;
            }
        }
    }

    /**
     * When flagF is true and the first byte passes the mask test, the bytes are written behind
     * their length. Otherwise the length is raised by one and a zero byte goes before the data. An
     * empty array throws ArrayIndexOutOfBoundsException when flagF is true; readTrimmedBytes adds
     * the same leading zero on read.
     */
    public void writeBytesPacked(byte[] data) {
        boolean flag = SshChannel.flagF();
        int serializedSize = data.length;
        if (flag) {
            if ((data[0] & decodeInt(10814, 2579964628172493817L)) == 0) {
                this.writeInt(serializedSize);
                this.writeBytes(data);
                return;
            }

            ++serializedSize;
            this.writeInt(serializedSize);
            this.writeByte((byte)0);
        }

        if (!flag) {
            this.writeInt(serializedSize);
        }

        this.writeBytes(data);
    }

    public int remaining() {
        return this.writePos - this.readPos;
    }

    public int getReadPos() {
        return this.readPos;
    }

    public void setReadPos(int pos) {
        this.readPos = pos;
    }

    /**
     * Consumes eight bytes through two readInt calls; the first becomes the high part.
     */
    public long readLong() {
        long high = this.readInt() & decodeLong(24721, 205470153976506057L);
        long low = this.readInt() & decodeLong(25667, 5957028753900298778L);
        return high << decodeInt(12611, 3559914527733205126L) | low;
    }

    /**
     * The first readShort supplies the shifted, higher part, so byte order matches the read order.
     */
    public int readInt() {
        return (this.readShort() << decodeInt(27875, 1697937455061636411L) & decodeInt(26115, 1605537971229368280L))
                | (this.readShort() & decodeInt(22142, 3168044852373565346L));
    }

    /**
     * Consumes only four bytes, by four readByte calls, two for each half of the result.
     */
    public long readLongAlt() {
        long high = 0L;
        long low = 0L;
        high = ((long)this.readByte() << decodeInt(14872, 799791411457606617L) & decodeLong(9151, 4739287720158733794L))
                | (this.readByte() & decodeInt(9679, 3020366631504436245L));
        low = ((long)this.readByte() << decodeInt(14872, 799791411457606617L) & decodeLong(32533, 8369051866110687567L))
                | (this.readByte() & decodeInt(9679, 3020366631504436245L));
        return high << decodeInt(22671, 625972412490195277L) & decodeLong(29961, 3825806452494889813L)
                | low & decodeLong(6222, 5154550432671014421L);
    }

    int readShort() {
        return (this.readByte() << decodeInt(26730, 5647035932439482789L) & decodeInt(27092, 7800845655292219423L))
                | (this.readByte() & decodeInt(21352, 3605338777157184166L));
    }

    /**
     * Every reader ends up here, so readPos moves by one per byte consumed.
     */
    public int readByte() {
        return this.buffer[this.readPos++] & decodeInt(9679, 3020366631504436245L);
    }

    public void readBytes(byte[] data) {
        this.readRange(data, 0, data.length);
    }

    /**
     * Copies whatever the array holds at readPos, whether or not it was written through this
     * buffer.
     */
    void readRange(byte[] data, int offset, int length) {
        System.arraycopy(this.buffer, this.readPos, data, offset, length);
        this.readPos += length;
    }

    /**
     * Returns the position before the skip; readBufferRef uses it as the start of the skipped
     * bytes.
     */
    public int advanceRead(int count) {
        int oldPos = this.readPos;
        this.readPos += count;
        return oldPos;
    }

    public byte[] readByteArray() {
        boolean flag = SshChannel.flagF();
        int len = this.readInt();
        if (flag) {
            // With flagF true, a negative or oversized length is replaced by a fixed decoded
            // length before allocation.
            if (len < 0 || len > decodeInt(6176, 3189787690981679584L)) {
                len = decodeInt(14511, 7557912548441899362L);
            }
        }

        byte[] result = new byte[len];
        this.readRange(result, 0, len);
        return result;
    }

    public byte[] readTrimmedBytes() {
        boolean flag = SshChannel.flagJ();
        int bitLen = this.readInt();
        // The count that was read is turned into a byte count by an addition and a division, both
        // with decoded constants.
        int byteLen = (bitLen + decodeInt(9907, 620760934282485612L)) / decodeInt(14872, 799791411457606617L);
        byte[] data = new byte[byteLen];
        this.readRange(data, 0, byteLen);
        if (!flag) {
            // When flagJ is false and the first byte passes the mask test, a copy one byte longer
            // with a leading zero is returned.
            if ((data[0] & decodeInt(10814, 2579964628172493817L)) != 0) {
                byte[] padded = new byte[data.length + 1];
                padded[0] = 0;
                System.arraycopy(data, 0, padded, 1, data.length);
                return padded;
            } else {
                return data;
            }
        } else {
            return data;
        }
    }

    public byte[] readSizedBytes() {
        boolean flag = SshChannel.flagJ();
        int len = this.readInt();
        // The same length guard as in readByteArray, applied here when flagJ is false.
        if (!flag) {
            if (len < 0 || len > decodeInt(26765, 6742151809290670407L)) {
                len = decodeInt(29245, 6991124047706065915L);
            }
        }

        byte[] result = new byte[len];
        this.readRange(result, 0, len);
        return result;
    }

    /**
     * Returns the backing array without copying it; the bytes lie at outOffset[0] with length
     * outLen[0], and readPos moves past them.
     */
    byte[] readBufferRef(int[] outOffset, int[] outLen) {
        int len = this.readInt();
        outOffset[0] = this.advanceRead(len);
        outLen[0] = len;
        return this.buffer;
    }

    public void reset() {
        this.writePos = 0;
        this.readPos = 0;
    }

    /**
     * When flagJ is false and bytes were consumed, the unread bytes move to the front. For
     * example, readPos 3 and writePos 10 leave 7 bytes, writePos 7 and readPos 0. With flagJ true
     * only readPos is reset.
     */
    public void compact() {
        if (!SshChannel.flagJ()) {
            if (this.readPos == 0) {
                return;
            }

            System.arraycopy(this.buffer, this.readPos, this.buffer, 0, this.writePos - this.readPos);
            this.writePos -= this.readPos;
        }

        this.readPos = 0;
    }

    /**
     * Only readPos returns to 0, so written data can be read again from the start.
     */
    void rewind() {
        this.readPos = 0;
    }

    /**
     * Reads index 5 of the array directly, ignoring readPos.
     */
    byte peekByte5() {
        return this.buffer[5];
    }

    /**
     * With flagJ false, nothing happens if the array already holds writePos + extra plus a decoded
     * margin. Otherwise the size doubles, or becomes exactly that need if doubling is smaller:
     * length 16 and need 40 give 40. Only the first writePos bytes are copied.
     */
    void ensureCapacity(int extra) {
        boolean flag = SshChannel.flagJ();
        int needed = this.writePos + extra + decodeInt(16078, 7651718402987869959L);
        int length = this.buffer.length;
        int factor = needed;
        if (!flag) {
            if (length >= needed) {
                return;
            }

            factor = 2;
        }

        int newSize = length * factor;
        if (!flag && newSize < needed) {
            newSize = needed;
        }

        byte[] newBuf = new byte[newSize];
        System.arraycopy(this.buffer, 0, newBuf, 0, this.writePos);
        this.buffer = newBuf;
    }

    byte[][] readByteArrays(int count, String expectMsg) throws WrappedException {
        boolean flag = SshChannel.flagF();
        byte[][] result = new byte[count][];
        int i = 0;

        while (i < count) {
            int len = this.readInt();
            // With flagF true, a stated length larger than remaining() throws
            // WrappedException(expectMsg) before anything is allocated. A negative length instead
            // fails at new byte[len].
            if (flag) {
                if (this.remaining() < len) {
                    throw passThrough(new WrappedException(expectMsg));
                }

                result[i] = new byte[len];
            }

            this.readBytes(result[i]);
            ++i;
            if (!flag) {
                break;
            }
        }

        return result;
    }

    static PacketBuffer concatenate(byte[][] arrays) {
        // Reserves four bytes per array for the length prefixes that writeVarBytes adds. Arrays of
        // 3 and 5 bytes give 8 + 8 = 16.
        int totalSize = arrays.length * 4;
        boolean flag = SshChannel.flagJ();
        int i = 0;

        while (i < arrays.length) {
            totalSize += arrays[i].length;
            ++i;
            if (flag) {
                break;
            }
        }

        PacketBuffer result = new PacketBuffer(totalSize);
        int j = 0;

        while (j < arrays.length) {
            if (flag) {
                return result;
            }

            result.writeVarBytes(arrays[j]);
            ++j;
            if (flag) {
                break;
            }
        }

        return result;
    }

    /**
     * Returns its argument so the call site can be written as a throw statement.
     */
    private static WrappedException passThrough(WrappedException exception) {
        return exception;
    }

    // Lazily decodes an obfuscated int constant and caches it.
    private static int decodeInt(final int idx, final long key) {
        int slotXor = (int)(key & 32767L);
        // Only idx/key pairs that land in 0–23 are valid; any other pair throws
        // ArrayIndexOutOfBoundsException.
        int i = idx ^ slotXor ^ 31183;
        if (intCache[i] == null) {
            intCache[i] = (int)(intTable[i] ^ key);
        }

        return intCache[i];
    }

    // Lazily decodes an obfuscated long constant and caches it.
    private static long decodeLong(final int idx, final long key) {
        // The & 32767 keeps the index non-negative, but only results from 0 to 5 fit longTable.
        int i = (idx ^ (int)key ^ 1624) & 32767;
        if (longCache[i] == null) {
            longCache[i] = longTable[i] ^ key;
        }

        return longCache[i];
    }

    // Reads the parts as consecutive big-endian 8-byte blocks, each XORed with the key.
    private static long[] unpackTable(long key, int size, String first, String second) throws UnsupportedEncodingException {
        long[] table = new long[size];
        int count = 0;
        // The second part continues filling the table where the first stopped. A part whose length
        // is not a multiple of 8 makes substring throw.
        for (String part : new String[] {first, second}) {
            int length = part.length();
            int pos = 0;
            do {
                byte[] block = part.substring(pos, pos + 8).getBytes("");
                pos += 8;
                table[count++] = ((block[0] & 0xffL) << 56 | (block[1] & 0xffL) << 48 | (block[2] & 0xffL) << 40
                        | (block[3] & 0xffL) << 32 | (block[4] & 0xffL) << 24 | (block[5] & 0xffL) << 16
                        | (block[6] & 0xffL) << 8 | block[7] & 0xffL) ^ key;
            } while (pos < length);
        }

        return table;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            intTable = unpackTable(7413961304399841567L, 24, "", "");
            // Each cache is sized to match its table, so every decodable entry has exactly one
            // cache slot.
            intCache = new Integer[24];
            longTable = unpackTable(2356218982051855414L, 6, "", "");
            longCache = new Long[6];
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}

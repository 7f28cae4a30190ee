/*
 * Holds one cache record: three optional byte arrays, flag booleans, a version and a timestamp.
 * writeTo serializes it to an OutputBuffer in a fixed order: a header int and byte, a flags byte
 * that records which optional parts follow, four timestamp bytes, a key byte picked from the
 * buffer's format, the version byte, and then the extra, data and tail sections. Every numeric
 * constant comes from decodeInt, which derives each value from the static key table built in the
 * static initializer and caches it. clone copies the byte arrays, so a copy never shares buffers
 * with its source.
 */
package com;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

final class CacheEntry implements Cloneable {

    /**
     * Instance initializers run after the static block, so decodeInt can already use the filled
     * key table here.
     */
    int version = decodeInt(30904, 6057093035128584819L);

    byte[] data;

    byte[] extra;

    byte[] tail;

    long modTime;

    int count;

    int slot;

    /**
     * Sets bit 0x01 of the flags byte in writeTo.
     */
    boolean primary = false;

    /**
     * Sets bit 0x02 of the flags byte in writeTo.
     */
    private boolean secondary = false;

    boolean locked = false;

    private static final String label;

    long timestamp = 0;

    void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    long getTimestamp() {
        return timestamp;
    }

    void setVersion(int version) {
        // outside 0..max only the reserved value is accepted
        if ((version < 0 || version > decodeInt(28787, 7927466505301488304L))
                && version != decodeInt(2753, 5038628957861316609L)) {
            throw new IllegalArgumentException(label + version);
        }
        this.version = version;
    }

    int getVersion() {
        return version;
    }

    void setData(String data) {
        // ISO-8859-1 maps each char to one byte, and chars above 0xFF become '?'. A null argument
        // throws NullPointerException.
        this.data = data.getBytes(StandardCharsets.ISO_8859_1);
    }

    String getData() {
        // An unset field reads as an empty string, so callers cannot tell it apart from data that
        // was set to an empty string.
        return this.data == null ? "" : new String(this.data, StandardCharsets.ISO_8859_1);
    }

    void setTail(String tail) {
        this.tail = tail.getBytes(StandardCharsets.ISO_8859_1);
    }

    String getTail() {
        return this.tail == null ? "" : new String(this.tail, StandardCharsets.ISO_8859_1);
    }

    void setModTime(long modTime) {
        this.modTime = modTime;
    }

    long getModTime() {
        return modTime;
    }

    void writeTo(OutputBuffer output) {
        // The flags are computed before anything is written, because a reader learns from this
        // byte which optional sections follow the fixed header.
        int flags = 0;
        if (primary) {
            flags |= 0x01;
        }
        if (secondary) {
            flags |= 0x02;
        }
        if (extra != null) {
            flags |= 0x04;
        }
        if (data != null) {
            flags |= decodeInt(22584, 9101383686785194750L);
        }
        if (tail != null) {
            flags |= decodeInt(665, 3596670563051176027L);
        }
        int key = 0;

        // Format 1 sets bit 0x04, one decoded format sets bit 0x02, and any other format leaves
        // the key at 0.
        if (output.format == 1) {
            key |= 0x04;
        }
        else {
            if (output.format == decodeInt(10843, 4021362141561858193L)) {
                key |= 0x02;
            }
        }
        output.writeInt(decodeInt(32090, 4334830446223228829L));
        // The same decoded value is written here as a byte and used below as the shift for the
        // second timestamp byte and the second length byte.
        output.writeByte((byte)decodeInt(24080, 888934181711895765L));
        output.writeByte((byte)flags);
        // Only the low eight bits of each shifted value survive the byte cast.
        output.writeByte((byte)timestamp);
        output.writeByte((byte)(timestamp >> decodeInt(24080, 888934181711895765L)));
        output.writeByte(
                (byte)(timestamp >> decodeInt(12769, 514964352498053920L)));
        output.writeByte(
                (byte)(timestamp >> decodeInt(22608, 1293324846536022676L)));

        output.writeByte((byte)key);
        
        // Only the low eight bits of version are written, so values above 255 lose their high
        // bits.
        output.writeByte((byte)version);

        if (extra != null) {
            // The length goes out as two bytes, low byte first. A reader therefore needs it before
            // the array content to know how many bytes to take.
            output.writeByte((byte)extra.length);
            output.writeByte((byte)(extra.length
                    >> decodeInt(24080, 888934181711895765L)));
            output.write(extra, 0, extra.length);
        }

        if (data != null) {

            // Each variable-length string section ends with a zero byte that marks its end. This
            // relies on the content itself containing no zero byte.
            output.write(data, 0, data.length);

            output.writeByte((byte) 0);
        }
        if (tail != null) {
            output.write(tail, 0, tail.length);
            output.writeByte((byte) 0);
        }

    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so each non-null array is then replaced with a
        // fresh copy. Without this, writing into the copy's arrays would change the original.
        CacheEntry copy = (CacheEntry)super.clone();
        if (copy.extra != null) {
            final byte[] extraCopy = new byte[copy.extra.length];
            System.arraycopy(copy.extra, 0, extraCopy, 0, extraCopy.length);
            copy.extra = extraCopy;
        }
        if (copy.data != null) {
            final byte[] dataCopy = new byte[copy.data.length];
            System.arraycopy(copy.data, 0, dataCopy, 0, dataCopy.length);
            copy.data = dataCopy;
        }
        if (copy.tail != null) {
            final byte[] tailCopy = new byte[copy.tail.length];
            System.arraycopy(copy.tail, 0, tailCopy, 0, tailCopy.length);
            copy.tail = tailCopy;
        }
        return copy;
    }

    private static int decodeInt(int s, long p) {
        // The slot comes from s XORed with the low 15 bits of p and 706. It must fall within the
        // ten table slots, or the lookup throws ArrayIndexOutOfBoundsException.
        int idx = s ^ (int)(p & 0x7fff) ^ 706 ;
        // A null slot means the value has not been computed yet. The result is the low 32 bits of
        // the stored key XORed with p.
        if (cacheTable[idx] == null) {
            cacheTable[idx] = (int)(keyTable[idx] ^ p);
        }
        return cacheTable[idx];
    }


    private static final Integer[] cacheTable;

    private static final long[] keyTable;

    static {
        try {
            // The label is decoded first, because setVersion uses it in its exception message.
            label = decodeString("", 3);

            long numberKey = 5123355951318460852L;
            long[] numbers = new long[10];
            int numberCount = 0;
            String blob = "";
            int blobLength = blob.length();
            int offset = 0;
            boolean secondBlob = false;
            // eight-byte big-endian values, read from two consecutive blobs
            while (true) {
                // Each pass takes the next eight characters and packs them big-endian. When the
                // first blob runs out, reading restarts at offset 0 of the second blob. The loop
                // ends when the second blob is exhausted.
                int start = offset;
                offset += 8;
                byte[] bytes = blob.substring(start, offset).getBytes("");
                numbers[numberCount++] = packLong(bytes) ^ numberKey;
                if (offset < blobLength) {
                    continue;
                }
                if (secondBlob) {
                    break;
                }
                blob = "";
                blobLength = blob.length();
                offset = 0;
                secondBlob = true;
            }
            // Both tables have ten slots, matching the range of indices that decodeInt may
            // produce.
            keyTable = numbers;
            cacheTable = new Integer[10];
        } catch (UnsupportedEncodingException e) {
            // sneakyThrow rethrows the checked exception unchecked. Writing "throw" in front of
            // the call tells the compiler the block ends here, which keeps the final static fields
            // definitely assigned.
            throw sneakyThrow(e);
        }
    }

    // Removes the per-character XOR mask from an embedded constant.
    private static String decodeString(String text, int key) {
        char[] chars = text.toCharArray();
        int index = 0;
        // The mask repeats every seven characters, and each char is XORed with key^mask. Applying
        // the same operation again restores the input. The result is interned, so equal decoded
        // strings share one instance.
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 111;
                    break;
                case 1:
                    mask = 23;
                    break;
                case 2:
                    mask = 6;
                    break;
                case 3:
                    mask = 11;
                    break;
                case 4:
                    mask = 84;
                    break;
                case 5:
                    mask = 76;
                    break;
                default:
                    mask = 61;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (key ^ mask));
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    // Big-endian combination of the first eight bytes.
    private static long packLong(byte[] bytes) {
        // The bytes must hold at least eight elements, and only the first eight are read. For
        // example, bytes 01 02 03 04 05 06 07 08 give 0x0102030405060708. The 0xffL masks stop
        // sign extension of negative bytes.
        return (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

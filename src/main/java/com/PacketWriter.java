/*
 * Builds a byte packet in a growable array. Each write appends at position, grows the buffer
 * through ensureCapacity when the bytes would not fit, and returns this so calls can be chained.
 * Multi-byte values go out high part first, with shift amounts and limits read through decodeKey,
 * which lazily decodes entries of the keys table that the static initializer fills. Several writes
 * check Guard.current() and behave differently when it is non-null. Callers read the result from
 * the public buffer and position fields.
 */
package com;

public class PacketWriter
{
    /**
     * capacity is the starting size. Zero works because ensureCapacity then grows to exactly what
     * is needed, so a first writeInt gives a 4-byte buffer.
     */
    public PacketWriter(int capacity)
    {
        position = 0;
        buffer = new byte[capacity];
    }

    public PacketWriter()
    {
        position = 0;
        buffer = new byte[decodeKey(12121, 5268468176220594306L)];
    }

    public PacketWriter writeByte(int writeByteInput)
    {
        // When Guard.current() is non-null, the byte is skipped and position stays unchanged.
        int[] guard = Guard.current();
        if(guard != null)
            return this;
        if(position + 1 > buffer.length)
            ensureCapacity(1);
        buffer[position++] = (byte)writeByteInput;
        return this;
    }

    PacketWriter writeTwoBytes(int writeTwoBytesInput, int writeTwoBytesInput2)
    {
        if(position + 2 > buffer.length) {
            ensureCapacity(2);
        }

        buffer[position++] = (byte)writeTwoBytesInput;
        buffer[position++] = (byte)writeTwoBytesInput2;

        return this;
    }

    public PacketWriter writeShort(int writeShortInput)
    {
        if(position + 2 > buffer.length)
            ensureCapacity(2);
        // Writes the high part first, shifted by a decodeKey constant, then the low eight bits.
        buffer[position++] = (byte)(writeShortInput >>> decodeKey(25699, 7937009476032654265L));
        buffer[position++] = (byte)writeShortInput;
        return this;
    }

    public PacketWriter writeThreeBytes(int writeThreeBytesInput, int writeThreeBytesInput2)
    {
        if(position + 3 > buffer.length)
            ensureCapacity(3);
        // Writes the low byte of the first argument, then the second argument in writeShort's
        // layout.
        buffer[position++] = (byte)writeThreeBytesInput;
        buffer[position++] = (byte)(writeThreeBytesInput2 >>> decodeKey(25699, 7937009476032654265L));
        buffer[position++] = (byte)writeThreeBytesInput2;
        return this;
    }

    public PacketWriter writeInt(int writeIntInput)
    {
        if(position + 4 > buffer.length)
            ensureCapacity(4);
        // Writes three shifted copies, then the low byte, giving a fixed four-byte field.
        buffer[position++] = (byte)(writeIntInput >>> decodeKey(15852, 1672534334041469491L));
        buffer[position++] = (byte)(writeIntInput >>> decodeKey(31170, 9066381730949035550L));
        buffer[position++] = (byte)(writeIntInput >>> decodeKey(25699, 7937009476032654265L));
        buffer[position++] = (byte)writeIntInput;
        return this;
    }

    public PacketWriter writeString(String writeStringInput)
    {
        int[] guard = Guard.current();
        int length = writeStringInput.length();
        int pos = position;
        // Reserves room for the two-byte length prefix plus one byte per character, so "ab" needs
        // 4 bytes and advances position by 4.
        if(pos + 2 + length > buffer.length)
            ensureCapacity(2 + length);
        buffer[pos++] = (byte)(length >>> decodeKey(1977, 7730067642735462500L));
        buffer[pos++] = (byte)length;
        for(int i = 0; i < length; i++)
        {
            char c = writeStringInput.charAt(i);
            // With a guard present, the method returns on the first character and leaves position
            // unchanged, even though the prefix bytes were already stored.
            if(guard != null)
                return this;
            // characters outside the first range must lie in the second one
            if(c < 1 || c > decodeKey(7810, 4324873847841558874L))
            {
                if(c < decodeKey(24218, 1120974718376530244L) || c > decodeKey(18605, 7376052056962778996L))
                    throw new UnsupportedOperationException();
            }
            // Only the low eight bits of each char are stored.
            buffer[pos++] = (byte)c;
        }
        // the position only advances once the whole string was written
        position = pos;
        return this;
    }

    public PacketWriter writeBytes(byte writeBytesInput[], int writeBytesInput2, int writeBytesInput3)
    {
        int[] guard = Guard.current();
        // A null source is not copied, yet position still advances by the count and leaves the
        // bytes already in that span.
        if(guard != null || position + writeBytesInput3 > buffer.length)
            ensureCapacity(writeBytesInput3);
        byte tempBuffer[] = writeBytesInput;
        if(guard != null || tempBuffer != null){
            System.arraycopy(tempBuffer, writeBytesInput2, buffer, position, writeBytesInput3);
        }
        position += writeBytesInput3;
        return this;
    }

    private void ensureCapacity(int leastCapacity)
    {
        int[] guard = Guard.current();
        // The buffer normally doubles. With no guard, if doubling is still too small, the exact
        // size position + leastCapacity is used: length 4, position 3 and a need of 10 give 13.
        // Only the bytes below position are copied.
        int newLength = buffer.length * 2;
        if(guard == null && newLength <= position + leastCapacity)
            newLength = position + leastCapacity;
        byte bufferCopy[] = new byte[newLength];
        System.arraycopy(buffer, 0, bufferCopy, 0, position);
        buffer = bufferCopy;
    }

    private static UnsupportedOperationException passThrough(UnsupportedOperationException e)
    {
        return e;
    }

    // resolves an encoded constant, caching the result
    private static int decodeKey(int id, long mask)
    {
        // index must land in 0..7, the size of keys and cache.
        int index = id ^ (int)(mask & 0x7fffL) ^ 0xfd9;
        if(cache[index] == null)
            cache[index] = (int)(keys[index] ^ mask);
        return cache[index];
    }

    /**
     * The erased cast lets a checked Throwable escape as if it were unchecked; the static
     * initializer uses this to propagate any failure.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

    /**
     * Bytes 0 to position-1 hold the written packet; the rest is spare capacity.
     */
    public byte buffer[];
    public int position;
    private static final long[] keys;
    private static final Integer[] cache;

    static
    {
        try
        {
            long mask = 6693200976260358911L;
            long[] values = new long[8];
            int count = 0;
            String data = "";
            int length = "".length();
            int offset = 0;
            boolean lastPart = false;
            // the values are read as 8-byte blocks from two strings
            while(true)
            {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                // Packs the eight bytes most significant first; & 0xff stops negative bytes from
                // sign-extending.
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                values[count++] = value ^ mask;
                if(offset >= length)
                {
                    if(lastPart)
                        break;
                    data = "";
                    length = "".length();
                    offset = 0;
                    lastPart = true;
                }
            }
            keys = values;
            cache = new Integer[8];
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }
}

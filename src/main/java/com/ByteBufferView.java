/*
 * Holds a byte array with a limit and a position, and turns them into a ByteBuffer that wraps that
 * same array.
 */
package com;

import java.nio.ByteBuffer;

public class ByteBufferView {

    public byte data[];
    public int limit;
    public int position;

    public ByteBufferView() {
    }

    /**
     * The buffer shares data, so writes through it change the array. limit must lie within
     * data.length, and position within limit, or ByteBuffer throws IllegalArgumentException.
     */
    public ByteBuffer toByteBuffer() {
        ByteBuffer bytebuffer = ByteBuffer.wrap(data);
        bytebuffer.limit(limit);
        bytebuffer.position(position);
        return bytebuffer;
    }
}

/*
 * PipedInputStream whose circular buffer can be resized between minCapacity and maxCapacity by
 * working directly on the inherited buffer, in and out fields. There, in is the next write slot
 * (-1 when empty), out is the next read slot, and in == out means full. bufferedCount measures
 * free space reachable from the write slot, which ensureCapacity uses to grow or shrink the array.
 */
package com;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

class RingPipeInputStream extends PipedInputStream {
    private int minCapacity;
    private int maxCapacity;
    private static final long[] encodedValues;
    private static final Integer[] decodedValues;

    RingPipeInputStream() throws IOException {
        this.minCapacity = decodeValue(1994, 105303827313998873L);
        this.maxCapacity = this.minCapacity;
    }

    RingPipeInputStream(final int capacity) throws IOException {
        this.minCapacity = decodeValue(1994, 105303827313998873L);
        this.maxCapacity = this.minCapacity;
        // The buffer made by the superclass constructor is replaced with one of the requested
        // size, which also becomes both limits unless the two-argument constructor raises
        // maxCapacity.
        this.buffer = new byte[capacity];
        this.minCapacity = capacity;
        this.maxCapacity = capacity;
    }

    RingPipeInputStream(final int capacity, final int maxCapacity) throws IOException {
        this(capacity);
        this.maxCapacity = maxCapacity;
    }

    RingPipeInputStream(final PipedOutputStream src) throws IOException {
        super(src);
        this.minCapacity = decodeValue(1701, 1369861003029101943L);
        this.maxCapacity = this.minCapacity;
    }

    RingPipeInputStream(final PipedOutputStream src, final int capacity) throws IOException {
        super(src);
        this.minCapacity = decodeValue(1994, 105303827313998873L);
        this.maxCapacity = this.minCapacity;
        this.buffer = new byte[capacity];
        // Only minCapacity takes the given size here; maxCapacity keeps the value set just above.
        this.minCapacity = capacity;
    }

    public synchronized void clearIfEmpty() throws IOException {
        final boolean flag = SshChannel.primaryFlag();
        try {
            final int available = this.available();
            if (flag) {
                return;
            }
            if (available != 0) {
                return;
            }
        }
        catch (IOException ex) {
            throw unwrapException(ex);
        }
        // With nothing buffered, the positions are rewound to slot 0, then one dummy byte is
        // written and read back so read() does its own bookkeeping, leaving the empty marker in =
        // -1 with out at 1.
        this.in = 0;
        this.out = 0;
        this.buffer[this.in++] = 0;
        this.read();
    }

    private int bufferedCount() {
        final boolean flag = SshChannel.primaryFlag();
        int count = 0;
        int first = this.out;
        int second = this.in;
        // Counts free slots from the write slot without wrapping. With an 8-byte buffer, out = 2
        // and in = 5 gives 8 - 5 = 3, in = 1 and out = 6 gives 5, in = -1 gives all 8, and in ==
        // out (full) gives 0.
        if (!flag) {
            if (first < second) {
                count = this.buffer.length - this.in;
                return count;
            }
            first = this.in;
            second = this.out;
        }
        if (first < second) {
            if (!flag) {
                if (this.in == -1) {
                    count = this.buffer.length;
                }
                else {
                    count = this.out - this.in;
                }
            }
            else {
                count = this.in + 1;
            }
        }
        return count;
    }

    synchronized void ensureCapacity(final int required) throws IOException {
        final boolean flag = SshChannel.secondaryFlag();
        final int count = this.bufferedCount();
        int value;
        int divisor;
        if (!flag) {
            value = count;
            divisor = required;
        }
        else if (count >= required) {
            // An existing buffer is only shrunk when it is entirely free and larger than
            // minCapacity. The new size is half the free count, but not below minCapacity: 4096
            // free with minCapacity 1024 gives 2048.
            value = this.buffer.length;
            divisor = count;
        }
        else {
            // reserved counts every slot not free, which the new array must still hold. Example:
            // length 8 with 3 free and required 10 gives reserved 5; 8 - 5 = 3 is too small, 16 -
            // 5 = 11 suffices, so length becomes 16.
            final int reserved = this.buffer.length - count;
            int length = this.buffer.length;
            // grow by doubling, capped at maxCapacity
            while (length - reserved < required) {
                length *= 2;
            }
            if (length > this.maxCapacity) {
                length = this.maxCapacity;
            }
            // If maxCapacity cuts the size below what is needed, the buffer is left unchanged and
            // the method returns with less room than required.
            if (length - reserved < required) {
                return;
            }
            final byte[] grown = new byte[length];
            if (this.out < this.in) {
                // The data lies between out and in without wrapping, so it keeps its offsets and
                // the added space ends up after it.
                System.arraycopy(this.buffer, 0, grown, 0, this.buffer.length);
            }
            else if (this.in < this.out || this.out != 0) {
                if (this.in != -1) {
                    // Wrapped data: the head before in keeps its place, and the tail from out
                    // moves to the end of the new array, with out following it. Growing 8 to 16
                    // with out = 6 moves bytes 6..7 to 14..15 and sets out = 14.
                    System.arraycopy(this.buffer, 0, grown, 0, this.in);
                    System.arraycopy(this.buffer, this.out, grown, grown.length - (this.buffer.length - this.out), this.buffer.length - this.out);
                    this.out = grown.length - (this.buffer.length - this.out);
                }
            }
            else if (this.in == this.out) {
                // Reached only when in == out == 0, a full buffer starting at slot 0. After
                // copying, in points at the first new slot, e.g. 8 for a buffer grown from 8.
                System.arraycopy(this.buffer, 0, grown, 0, this.buffer.length);
                this.in = this.buffer.length;
            }
            this.buffer = grown;
            return;
        }
        if (flag) {
            if (value != divisor) {
                return;
            }
            value = count;
            divisor = this.minCapacity;
        }
        if (flag) {
            if (value <= divisor) {
                return;
            }
            value = count;
            divisor = 2;
        }
        int size = value / divisor;
        if (flag) {
            if (size < this.minCapacity) {
                size = this.minCapacity;
            }
        }
        this.buffer = new byte[size];
    }

    private static IOException unwrapException(final IOException ex) {
        return ex;
    }

    private static int decodeValue(final int n, final long n2) {
        final int n3 = n ^ (int)(n2 & 0x7FFFL) ^ 0x3BD2;
        if (decodedValues[n3] == null) {
            decodedValues[n3] = (int)(encodedValues[n3] ^ n2);
        }
        return decodedValues[n3];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            final long key = 5001779090725853855L;
            final long[] values = new long[2];
            int index = 0;
            final String data = "";
            final int length = data.length();
            int offset = 0;
            while (true) {
                final int start = offset;
                offset += 8;
                final byte[] bytes = data.substring(start, offset).getBytes("");
                values[index++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40 | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16 | (bytes[6] & 0xFFL) << 8 | (bytes[7] & 0xFFL)) ^ key;
                if (offset >= length) {
                    break;
                }
            }
            encodedValues = values;
            decodedValues = new Integer[2];
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
}

package com;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * A {@link com.CharBuffer} backed by a {@link com.ReaderSource} that pulls from the
 * underlying reader when the buffer is empty or the source asks for a refill.
 */
public class FillingCharBuffer extends CharBuffer {
    private final ReaderSource source;

    /**
     * Run before a refill when the source is not ready.
     */
    @Nullable private final Runnable onExhausted;

    public FillingCharBuffer(ReaderSource source, @Nullable Runnable onExhausted) {
        super(new char[cachedInt(18788, 3622483169953994870L)], 0, 0);
        this.source = source;
        this.onExhausted = onExhausted;
    }

    public FillingCharBuffer(ReaderSource source) {
        super(new char[cachedInt(11404, 3461059375089171871L)], 0, 0);
        this.source = source;
        onExhausted = null;
    }

    // Reads a new block from the source into the buffer; throws when nothing was read.
    private void refill() throws IOException {
        String key = RollingMatcher.getKey();
        source.prepareRead(false);
        pos = 0;
        boolean ready = source.isReady();
        if (key == null) {
            if (!ready && onExhausted != null) {
                onExhausted.run();
            }
            len = source.read(buf, pos, buf.length);
            if (len > 0) {
                return;
            }
        } else if (ready) {
            return;
        }
        len = 0;
        throw new LoadException();
    }

    @Override
    public char readChar() throws IOException {
        String key = RollingMatcher.getKey();
        if (key != null || len == 0 || source.needsRefill()) {
            refill();
        }
        return super.readChar();
    }

    @Override
    public String readString(int endChar) throws IOException {
        String key = RollingMatcher.getKey();
        if (key != null || len == 0 || source.needsRefill()) {
            refill();
        }
        return super.readString(endChar);
    }

    @Override
    public String toString() {
        return TextSupport.escape(new String(buf, pos, len));
    }

    // Returns a decoded constant from the key table, caching the result.
    private static int cachedInt(int id, long key) {
        int index = id ^ (int) (key & 0x7fffL) ^ 0x1112;
        if (intCache[index] == null) {
            intCache[index] = (int) (intKeys[index] ^ key);
        }
        return intCache[index];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final long[] intKeys;
    private static final Integer[] intCache;

    // Decodes the constant table.
    static {
        try {
            long key = 796296958058265422L;
            long[] values = new long[2];
            int count = 0;
            String data = "";
            int length = "".length();
            int offset = 0;
            do {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
            } while (offset < length);
            intKeys = values;
            intCache = new Integer[2];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}

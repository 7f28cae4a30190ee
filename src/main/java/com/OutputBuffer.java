package com;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * The output side of a deflate stream that a gzip header is written into. format is the compression
 * level; writeInt puts the low 16 bits, low byte first, as the gzip format orders its fields.
 */
class OutputBuffer {
    final int format;
    private final OutputStream out;

    OutputBuffer(OutputStream out, int format) {
        this.out = out;
        this.format = format;
    }

    void writeByte(byte b) {
        try {
            out.write(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void writeInt(int value) {
        writeByte((byte) value);
        writeByte((byte) (value >>> 8));
    }

    void write(byte[] data, int offset, int length) {
        try {
            out.write(data, offset, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

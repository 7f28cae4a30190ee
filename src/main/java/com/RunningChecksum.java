package com;

/** A running checksum: write bytes into it, read or set its value, reset it with flush, copy its state. */
public interface RunningChecksum {
    void write(byte[] data, int offset, int length);

    void flush();

    void setPosition(long value);

    long getPosition();

    RunningChecksum copy();
}

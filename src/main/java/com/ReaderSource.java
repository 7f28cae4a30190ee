package com;

import java.io.IOException;

/** The connection a terminal reads from and writes to, such as a local process. */
public interface ReaderSource {
    String getName();

    int read(char[] buf, int offset, int length) throws IOException;

    void write(byte[] data) throws IOException;

    void writeText(String text) throws IOException;

    boolean isAlive();

    void close();

    int waitFor() throws InterruptedException;

    boolean isReady() throws IOException;

    /** Makes the source ready for the next read; sources that need nothing keep this. */
    default void prepareRead(boolean wait) throws IOException {
    }

    /** Whether the buffered characters must be dropped and read again. */
    default boolean needsRefill() {
        return false;
    }

    /** The SSH session behind this connection; a local one has none. */
    default SshSession getClickTimes() {
        return null;
    }

    /** Brings the connection's state up to date; sources that keep none keep this. */
    default void refresh() {
    }
}

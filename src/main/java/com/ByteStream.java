/*
 * Contract for a byte stream that opens, reports length, writes slices and reads everything back.
 */
package com;

public interface ByteStream {
    void open() throws Exception;
    int length();
    void write(byte[] data, int offset, int length) throws Exception;
    byte[] readAll() throws Exception;

    default String getLabel() {
        return "";
    }
}

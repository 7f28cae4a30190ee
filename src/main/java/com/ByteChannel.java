package com;

public interface ByteChannel {
    void setHeader(byte[] header);
    void writeBytes(byte[] bytes);
    void setTrailer(byte[] trailer);
    void flush() throws Exception;

    byte[] readBytes() throws Exception;

    byte[] getTrailer() throws Exception;

    void close() throws Exception;
}

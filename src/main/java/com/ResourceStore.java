package com;

public interface ResourceStore {

    void write(java.lang.String value, int index) throws java.lang.Exception;

    byte[] readBytes();

    byte[] toByteArray();

    default void store(java.lang.String text, byte[] data) throws java.lang.Exception {
        throw new java.lang.UnsupportedOperationException();
    }

}

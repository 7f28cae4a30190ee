/*
 * Interface for a sink that accepts a run of length bytes from an array, starting at index.
 */
package com;

public interface ByteWriter
{
    void write(byte[] bytes, int index, int length);
}

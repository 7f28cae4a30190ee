/*
 * Deprecated contract turning data, a key and a byte range into bytes.
 */
package com;

@Deprecated
public interface ByteArrayTransform
{
    byte[] transform(final byte[] data, final byte[] key, final int offset, final int length);
}

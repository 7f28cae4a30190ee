/*
 * Sink that takes a byte buffer plus a length per call; writing may throw any exception.
 */
package com;

public interface ByteBlockWriter extends BlockSink {
   public void writeBlock(final byte buffer[], final int length)
      throws Exception;
}

/*
 * A PipedOutputStream that, when attached to a RingPipeInputStream reader, asks that reader to
 * make room for each write's byte count before passing the bytes on.
 */
package com;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

class PipeSinkStream extends PipedOutputStream {
  private RingPipeInputStream sink;

  /**
   * With guards enabled, the reader is attached only if isRing is set and the reader is a
   * RingPipeInputStream. With guards off, isRing alone decides.
   */
  PipeSinkStream(PipedInputStream out, boolean isRing) throws IOException {
    super(out);
    boolean enabled = PipeStreamGuards.isEnabled();
    sink = null;
    boolean attach = isRing;
    if (enabled) {
      if (!attach)
        return;
      attach = out instanceof RingPipeInputStream;
    }
    if (attach)
      sink = (RingPipeInputStream) out;
  }

  @Override
  public void write(int b) throws IOException {
    if (PipeStreamGuards.isEnabled()) {
      if (sink != null) {
        sink.ensureCapacity(1);
      }
    }
    super.write(b);
  }

  @Override
  public void write(byte[] b, int off, int len) throws IOException {
    // This overload tests isDisabled rather than isEnabled before reserving len bytes.
    if (!PipeStreamGuards.isDisabled()) {
      if (sink != null) {
        sink.ensureCapacity(len);
      }
    }
    super.write(b, off, len);
  }
}

/*
 * A RingPipeInputStream that keeps its connected writer and closes that writer only when
 * PipeStreamGuards is enabled. The reference is cleared either way, so a later close does nothing.
 */
package com;

import java.io.IOException;
import java.io.PipedOutputStream;

class PipeCloseStream extends RingPipeInputStream {
  PipedOutputStream pipe;

  PipeCloseStream(PipedOutputStream out, int bufferSize) throws IOException {
    super(out, bufferSize);
    pipe = out;
  }

  PipeCloseStream(PipedOutputStream out) throws IOException {
    super(out);
    pipe = out;
  }
  @Override
  public void close() throws IOException {
    if (PipeStreamGuards.isEnabled()) {
      if (pipe != null) {
        pipe.close();
      }
    }

    pipe = null;
  }
}

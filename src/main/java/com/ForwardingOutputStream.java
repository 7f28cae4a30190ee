/*
 * Output stream that hands every byte, one at a time, to an OutputTextView through writeBytes, and
 * maps flush to the view's flushSink.
 */
package com;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An output stream that passes each written byte on to a worker.
 */
public class ForwardingOutputStream extends OutputStream
{
    ForwardingOutputStream(OutputTextView sink)
    {
        this.sink = sink;
    }

    // OutputStream overrides /////////////////////////////////////////////////
    @Override
    public void write(int b0) throws IOException
    {
        // The one-byte buffer is reused on every call, so the sink receives the same array each
        // time and must not keep it.
        buffer[0] = (byte)b0;
        sink.writeBytes(buffer);
    }
    @Override
    public void write(byte[] buffer, int offset, int count)
        throws IOException
    {
        // OutputStream's base version checks the bounds and then calls write(int) once per byte,
        // so arrays also reach the sink one byte at a time.
        super.write(buffer, offset, count);
    }
    @Override
    public void flush() throws IOException
    {
        sink.flushSink();
    }

    // Fields /////////////////////////////////////////////////////////////////
    OutputTextView sink;
    byte[] buffer = new byte[1];
}

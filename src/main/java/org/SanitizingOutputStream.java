/*
 * Collects everything written into the buffer inherited from ByteArrayOutputStream and forwards it
 * to the sink only on close, after passing a copy of the buffer through ByteTransformer.transform.
 * Nothing reaches the sink before close, and closing this stream also closes the sink.
 */
package org;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.calnodor.ByteTransformer;

class SanitizingOutputStream
extends ByteArrayOutputStream {
    final OutputStream sink;
    final PatternOutputFilter encoder;

    SanitizingOutputStream(PatternOutputFilter encoder, OutputStream sink) {
        super();
        this.encoder = encoder;
        this.sink = sink;
    }

    @Override
    public void close() throws IOException {
        byte[] b = this.toByteArray();
        ByteTransformer.transform(b);
        this.sink.write(b);
        this.sink.close();
    }
}

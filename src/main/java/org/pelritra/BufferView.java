/*
 * Keeps the Quaternion it is built from, after passing it to CodeOffset.
 */
package org.pelritra;

public final class BufferView extends CodeOffset {

    final Quaternion buffer;

    public
    BufferView(Quaternion buffer) {
        super(buffer);

        this.buffer = buffer;
    }
}

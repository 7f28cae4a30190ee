/*
 * Holds the Quaternion also given to CodeOffset; its private constructor means only this class can
 * create one.
 */
package org.pelritra;

final class BufferWindow extends CodeOffset {

    final Quaternion buffer;

    private
    BufferWindow(Quaternion buffer) {
        super(buffer);

        this.buffer = buffer;
    }
}

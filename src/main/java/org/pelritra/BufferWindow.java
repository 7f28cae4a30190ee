package org.pelritra;

final class BufferWindow extends Segment2 {

    final Quaternion buffer;

    private
    BufferWindow(Quaternion buffer) {
        super(buffer);

        this.buffer = buffer;
    }
}

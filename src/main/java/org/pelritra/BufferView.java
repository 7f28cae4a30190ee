package org.pelritra;

public final class BufferView extends Segment2 {

    final Quaternion buffer;

    public
    BufferView(Quaternion buffer) {
        super(buffer);

        this.buffer = buffer;
    }
}

package org.pelritra;

/**
 * A place in a {@link Quaternion}'s bytecode where code can be inserted; {@link #length} is its
 * offset, which moves when space is made before it.
 */
public class Checkpoint {

    private final Quaternion buffer;
    int length;

    public Checkpoint(Quaternion buffer) {
        this.buffer = buffer;
        buffer.add(this);
    }

    public Quaternion getBuffer() {
        return buffer;
    }
}

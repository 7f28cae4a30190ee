package org.pelritra;

/**
 * An offset in a {@link Quaternion}'s bytecode; -1 until it is set.
 */
public class Segment2 {

    final Quaternion owner;
    int offset = -1;

    public Segment2(Quaternion owner) {
        this.owner = owner;
    }
}

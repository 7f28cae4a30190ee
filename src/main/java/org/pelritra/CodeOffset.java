package org.pelritra;

/**
 * An offset in a {@link Quaternion}'s bytecode; -1 until it is set.
 */
public class CodeOffset {

    final Quaternion owner;
    int offset = -1;

    public CodeOffset(Quaternion owner) {
        this.owner = owner;
    }
}

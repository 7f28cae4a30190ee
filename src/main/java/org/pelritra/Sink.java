package org.pelritra;

/**
 * A piece of a {@link Quaternion}'s bytecode that is patched once all offsets are known: it gets
 * ready first, then writes its value.
 */
abstract class Sink {

    final Quaternion code;

    Sink(Quaternion code) {
        this.code = code;
    }

    public abstract void prepare();

    public abstract void apply();
}

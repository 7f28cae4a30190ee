package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * Visitor of the annotation kinds (marker, single-element and normal annotations).
 */
public interface Resolver2 {

    @Nullable
    Object callWithoutArgs(NullaryRequest annotation) throws Throwable;

    @Nullable
    Object callWithArg(UnaryRequest annotation) throws Throwable;

    @Nullable
    Object callWithArgs(ArrayRequest annotation) throws Throwable;
}

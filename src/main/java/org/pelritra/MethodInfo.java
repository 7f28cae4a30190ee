package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * A type parameter of a declaration: its bounds, if any.
 */
public final class MethodInfo {

    @Nullable
    public final NamedSpec[] parameters;

    public MethodInfo(@Nullable NamedSpec[] parameters) {
        this.parameters = parameters;
    }
}

package org.pelritra;

import org.jetbrains.annotations.Nullable;

/**
 * The declarator of a variable; the compiler sets its {@link #variable} when it declares it.
 */
public final class Declarator {

    @Nullable
    Variable variable;
}

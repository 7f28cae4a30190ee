package org.pelritra;

import org.jetbrains.annotations.Nullable;

public interface ValueProvider {

    @Nullable
    Object provide(ValueRequest n) throws Throwable;

}

package org.pelritra;

import org.annotations.Nullable2;

public interface ValueProvider {

    @Nullable2
    Object provide(ValueRequest n) throws Throwable;

}

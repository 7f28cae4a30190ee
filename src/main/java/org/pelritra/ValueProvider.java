/*
 * Callback that produces an optional value for a ResultHandler and may throw any Throwable.
 */
package org.pelritra;

import org.jetbrains.annotations.Nullable;

public interface ValueProvider {

    @Nullable
    Object provide(ResultHandler n) throws Throwable;

}

/*
 * Predicate that decides whether a given object, possibly null, is accepted.
 */
package org.calnodor;

import org.jetbrains.annotations.Nullable;

public interface ObjectFilter {

    boolean accepts(@Nullable
    Object object);

}

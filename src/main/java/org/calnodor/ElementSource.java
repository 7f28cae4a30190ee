package org.calnodor;

import org.jetbrains.annotations.Nullable;

/** Hands out elements one at a time; null when there are no more. */
public interface ElementSource {

    @Nullable
    Object nextElement();
}

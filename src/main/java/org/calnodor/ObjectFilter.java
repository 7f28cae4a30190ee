package org.calnodor;

import org.annotations.Nullable;

public interface ObjectFilter {

    boolean accepts(@Nullable
    Object object);

}

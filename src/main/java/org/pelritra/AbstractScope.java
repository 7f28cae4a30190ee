package org.pelritra;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A class declaration: its constructors, its member declarations ({@link #entries}) and the members
 * that it gets by name ({@link #byKey}).
 */
public abstract class AbstractScope extends Declaration2 {

    public final Collection<Object> entries = new ArrayList<>();
    public final Map<String, MemberModel> byKey = new LinkedHashMap<>();

    public abstract TypeParamDecl[] getNodes();
}

package org.pelritra;

import java.util.Map;
import org.ParseException2;

/**
 * The mirror of an annotation in the source, made by a {@link CallFactory}: its type and the values of
 * its elements by name.
 */
final class Invocation implements AnnotationInfo {

    final CallFactory factory;
    final Map values;
    final Literal2 type;

    Invocation(CallFactory factory, Map values, Literal2 type) {
        this.factory = factory;
        this.values = values;
        this.type = type;
    }

    @Override
    public AnnotationType getType() throws ParseException2 {
        return Context.resolveType(factory.owner, type);
    }

    @Override
    public Object getValue(String name) {
        return values.get(name);
    }
}

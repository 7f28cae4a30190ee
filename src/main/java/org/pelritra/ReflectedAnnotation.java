package org.pelritra;

import java.util.Map;

import org.ParseException2;
import org.alvenex.Annotation;

/**
 * An annotation read from a class file, with its element values by name.
 */
class ReflectedAnnotation implements AnnotationInfo {

    private final ReflectedClass owner;
    private final Map<String, Object> values;
    private final Annotation annotation;

    ReflectedAnnotation(ReflectedClass owner, Map<String, Object> values, Annotation annotation) {
        this.owner = owner;
        this.values = values;
        this.annotation = annotation;
    }

    @Override
    public AnnotationType getType() throws ParseException2 {
        String descriptor = ReflectedClass.getDefinition(owner).getUtf8Text(annotation.typeIndex);
        try {
            return ReflectedClass.findType(owner, descriptor);
        } catch (ClassNotFoundException ex) {
            throw new ParseException2(ex.getMessage(), null);
        }
    }

    /**
     * @return the element's value, or null when the annotation doesn't set it
     */
    @Override
    public Object getValue(String name) {
        return values.get(name);
    }
}

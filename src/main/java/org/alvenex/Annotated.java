package org.alvenex;

import java.util.Map;

/**
 * Something of a class file that can carry annotations: the class, a field or a method.
 */
public interface Annotated {

    /**
     * The annotations of the run-time visible ({@code primary}) or invisible attribute.
     */
    Annotation[] getAnnotations(boolean primary);

    /**
     * Adds an annotation of the given type descriptor with element values by the entries of their names.
     */
    void addEntry(boolean primary, String type, Map values);
}

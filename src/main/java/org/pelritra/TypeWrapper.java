package org.pelritra;

/**
 * A parameterized type: it wraps its raw type.
 */
public interface TypeWrapper extends AnnotationType {

    AnnotationType unwrap();
}

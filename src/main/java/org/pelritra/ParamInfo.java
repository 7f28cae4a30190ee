package org.pelritra;

/**
 * A type that is a class mirror or a type variable.
 */
public interface ParamInfo extends AnnotationType {
}

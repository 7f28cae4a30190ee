package org.pelritra;

import org.ParseException2;

/**
 * Works out the value of an annotation element for a {@link CallFactory}.
 */
final class EvalContext {

    final CallFactory factory;

    EvalContext(CallFactory factory) {
        this.factory = factory;
    }

    /**
     * The value of a nested annotation is its mirror.
     */
    Object visitAnnotation(AnnotationDecl annotation) throws ParseException2 {
        try {
            return annotation.process(factory);
        } catch (ParseException2 | RuntimeException e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}

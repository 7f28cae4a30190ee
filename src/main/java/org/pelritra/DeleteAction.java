package org.pelritra;

import java.util.Collection;

/**
 * A class or interface declaration of the syntax tree. Its members are missing with the rest of the
 * syntax tree.
 */
public interface DeleteAction {

    org.Context getPosition();

    Collection<SupertypeRef> getSupertypeRefs();

    AnnotationDecl[] getAnnotations();
}

package org.pelritra;

/**
 * The mirror of a type parameter of a declared type: its declaration and its resolved bounds.
 */
final class MethodImpl extends FieldNode {

    final JavaClassType owner;
    final MethodInfo info;
    final ParamInfo[] bounds;

    MethodImpl(JavaClassType owner, MethodInfo info, ParamInfo[] bounds) {
        this.owner = owner;
        this.info = info;
        this.bounds = bounds;
    }
}

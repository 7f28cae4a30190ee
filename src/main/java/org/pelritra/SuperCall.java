package org.pelritra;

/**
 * A syntax-tree kind that {@link org.alvenex.NodeVisitor} visits. Its members are missing with the
 * syntax tree.
 */
public final class SuperCall {
}

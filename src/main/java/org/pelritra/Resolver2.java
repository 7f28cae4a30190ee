package org.pelritra;

/**
 * Visitor of the annotation kinds (marker, single-element and normal annotations). Its visit
 * methods are missing with the annotation nodes of the syntax tree.
 */
public interface Resolver2 {
}

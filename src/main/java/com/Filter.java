/*
 * Predicate interface that decides whether a given item is accepted.
 */
package com;

public interface Filter {
    boolean accept(Object item);
}

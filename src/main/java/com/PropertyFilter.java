package com;

/** Accepts or refuses a property name. */
public interface PropertyFilter extends Matchable {
    boolean accepts(String name);
}

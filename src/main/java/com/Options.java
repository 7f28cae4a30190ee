package com;

/** Accepts or refuses a property name. */
public interface Options extends Matchable {
    boolean accepts(String name);
}

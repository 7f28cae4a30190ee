package com;

/** Decides before a property is written whether it is written at all. */
public interface PreCheck extends Matchable {
    boolean check(SerializerContext context, Object object, String name);
}

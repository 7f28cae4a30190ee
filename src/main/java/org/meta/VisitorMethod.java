package org.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a method that implements one of a visitor's visit methods.
 */
@Target(ElementType.METHOD)
public @interface VisitorMethod {
}

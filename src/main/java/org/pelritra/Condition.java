package org.pelritra;

import org.ParseException2;

/**
 * A test that the compiler makes while it compiles a unit.
 */
interface Condition {

    boolean matches() throws ParseException2;
}

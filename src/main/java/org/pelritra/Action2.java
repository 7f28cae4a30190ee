/*
 * A no-argument, no-result callback whose run may fail with a ParseException2.
 */
package org.pelritra;

import org.ParseException2;

interface Action2 {
    void run() throws ParseException2;
}

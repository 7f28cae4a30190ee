/*
 * Anything that can check its own validity and may fail with ParseException2.
 */
package org.pelritra;

import org.ParseException2;

interface Validatable {
	boolean isValid() throws ParseException2;
}

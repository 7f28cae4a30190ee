/*
 * Contract for converting any object into a string form.
 */
package com;

public interface ValueFormatter2 {

    String format(Object obj);

}

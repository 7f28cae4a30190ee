/*
 * Matchable that maps a key, together with its source object and value, to a resulting string.
 */
package com;

public interface StringKeyResolver extends Matchable {

    String resolve(Object source, String key, Object value);

}

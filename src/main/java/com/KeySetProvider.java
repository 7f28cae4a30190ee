/*
 * A value writer that can also report its set of keys.
 */
package com;

import java.util.Set;

public interface KeySetProvider extends ValueWriter {
    Set getKeys();
}

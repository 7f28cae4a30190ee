/*
 * Declares a single argument-less refresh operation for objects that can be told to update
 * themselves.
 */
package com;

public interface Refreshable2 {

    void refresh();
}

/*
 * Callback interface with a single no-argument tick method that returns nothing.
 */
package com;

public interface Tickable
{
    void tick();
}

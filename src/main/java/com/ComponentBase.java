package com;

/**
 * Marker of the interfaces whose methods a Swing component offers to its callers.
 */
public interface ComponentBase {
}

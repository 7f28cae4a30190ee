package org;

/** Receives the errors that a compilation reports. */
public interface ActionTarget {
}

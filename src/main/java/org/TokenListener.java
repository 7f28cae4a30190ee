package org;

/** Receives the warnings that a compilation reports. */
public interface TokenListener {
}

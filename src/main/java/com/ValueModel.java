package com;

/** Marker of the value types that the settings store and copy. */
public interface ValueModel {
}

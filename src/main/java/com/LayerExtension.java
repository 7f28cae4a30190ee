package com;

/** Marker of a settings layer that extends another. */
public interface LayerExtension {
}

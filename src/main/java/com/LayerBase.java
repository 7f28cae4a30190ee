package com;

/** Marker of a settings layer. */
public interface LayerBase {
}

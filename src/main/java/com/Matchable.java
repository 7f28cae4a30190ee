package com;

/** Marker of the filters a {@link ProcessorRegistry} accepts. */
public interface Matchable {
}

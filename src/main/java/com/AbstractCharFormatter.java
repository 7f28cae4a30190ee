package com;

/** Filter kind kept by {@link ProcessorRegistry#getCharFormatters()}. */
public abstract class AbstractCharFormatter implements Matchable {
}

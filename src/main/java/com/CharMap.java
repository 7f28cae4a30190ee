package com;

/** A character set designated to a graphic set of the terminal; a saved cursor keeps one per set. */
public interface CharMap {
}

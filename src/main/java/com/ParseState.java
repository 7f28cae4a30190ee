package com;

import unnamed.PatternInputStream;

/** State a terminal parser works in: the stream it watches for a pattern that ends its input. */
public interface ParseState {
    PatternInputStream getStream();
}

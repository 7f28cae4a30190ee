package com;

/** Where a terminal parser hands the characters and commands it has read. */
public interface TokenSink {
}

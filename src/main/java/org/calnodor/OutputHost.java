package org.calnodor;

/** The owner that a ConsoleSink prints for. */
class OutputHost {
}

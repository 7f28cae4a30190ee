package org.evnovel;

/** An element met while iterating is of a kind that can't be iterated into. */
class IterationException extends RuntimeException {
}

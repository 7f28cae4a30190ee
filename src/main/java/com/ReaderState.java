package com;

/** Element type of the guard array {@link ObjectReader#findStates()}, which is never set. */
public final class ReaderState {
    private ReaderState() {
    }
}

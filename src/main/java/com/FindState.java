package com;

/** The state of a running find in the terminal text; its CharSegmentListener feeds the new text to the matcher. */
public class FindState {
}

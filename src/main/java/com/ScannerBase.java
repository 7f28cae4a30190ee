package com;

/** Walks JSON text one character at a time; a subclass reads the characters from its source. */
abstract class ScannerBase {
    protected boolean eof;
    protected int pos = -1;
    protected char current;

    /** Moves to the next character; at the end current is 0 and eof is set. */
    abstract void advance();

    /** Skips white space. */
    void nextToken() {
        while (current == ' ' || current == '\t' || current == '\r' || current == '\n' || current == '\f' || current == '\b') {
            advance();
        }
    }

    /** Skips a quoted name up to and past its closing quote; a scanner that reads names does it over its own source. */
    protected void seekNext() {
    }
}

package com;

/** A typed character. */
public class CharNode extends Node {
    final char amount;

    CharNode(TextCursor cursor, char c, boolean completed) {
        super(cursor, completed);
        this.amount = c;
    }
}

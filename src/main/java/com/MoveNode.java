package com;

/** A cursor move by amount columns. */
public class MoveNode extends Node {
    final int amount;

    MoveNode(TextCursor cursor, int amount, boolean completed) {
        super(cursor, completed);
        this.amount = amount;
    }
}

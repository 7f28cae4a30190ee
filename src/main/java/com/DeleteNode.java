package com;

/** Characters deleted before the cursor. */
public class DeleteNode extends Node {
    final int amount;

    DeleteNode(TextCursor cursor, int amount, boolean completed) {
        super(cursor, completed);
        this.amount = amount;
    }
}

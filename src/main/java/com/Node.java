package com;

/** A key the line editor has predicted: the cursor line after it, and whether it is shown. */
public abstract class Node {
    final TextCursor cursor;
    final boolean completed;
    final long createdNanos = System.nanoTime();

    Node(TextCursor cursor, boolean completed) {
        this.cursor = cursor;
        this.completed = completed;
    }
}

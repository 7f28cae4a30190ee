package com;

/** The character under the cursor deleted; the rest of the line shifts left. */
public class ShiftNode extends Node {
    ShiftNode(TextCursor cursor, boolean completed) {
        super(cursor, completed);
    }
}

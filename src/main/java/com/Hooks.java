package com;

/** Guard sink of RecordKeyBuilder: its call lies off the real path. */
public final class Hooks {
    private Hooks() {
    }

    public static void accept(String[] values) {
    }
}

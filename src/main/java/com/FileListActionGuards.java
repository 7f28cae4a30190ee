package com;

/** Guard holder of the folder bar's list action; its value keeps the callers on their normal path. */
public final class FileListActionGuards {
    private FileListActionGuards() {
    }

    public static String current() {
        return null;
    }
}

package com;

/** Kind of an item in a tree: the root, a folder or a leaf. */
public enum TreeItemKind {
    root,
    folder,
    leaf;

    private static String[] flags = new String[0];

    public static String[] getFlags() {
        return flags;
    }

    public static void setFlags(String[] value) {
        flags = value;
    }
}

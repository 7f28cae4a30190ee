package com.zenvador.icons;

/**
 * Kinds of entries in a jar tree, in the order they are listed among siblings.
 */
public enum EntryKind {
    jarEntry, packageEntry, classEntry, javaEntry, fileEntry
}

package com;

/** One entry of a remote folder listing: its name and attributes. */
public interface ArchiveEntry {
    String getName();

    FileAttributes getAttributes();
}

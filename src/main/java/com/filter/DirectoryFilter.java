package com.filter;

import java.io.File;

/** Keeps directories. */
public class DirectoryFilter extends FileFilterBase {
    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }
}

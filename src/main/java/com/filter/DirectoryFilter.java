package com.filter;

import java.io.File;

/** Keeps directories. */
public class DirectoryFilter extends Store {
    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }
}

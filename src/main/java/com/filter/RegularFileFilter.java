package com.filter;

import java.io.File;

/** Keeps regular files. */
public class RegularFileFilter extends Store {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}

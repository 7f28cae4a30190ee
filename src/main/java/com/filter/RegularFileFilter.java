package com.filter;

import java.io.File;

/** Keeps regular files. */
public class RegularFileFilter extends FileFilterBase {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}

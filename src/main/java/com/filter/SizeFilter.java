package com.filter;

import java.io.File;

/** Keeps files that hold data (a length above zero). */
public class SizeFilter extends FileFilterBase {
    @Override
    public boolean accept(File file) {
        return file.length() > 0;
    }
}

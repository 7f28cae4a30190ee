package com.filter;

import java.io.File;

/** Keeps the files that are not hidden. */
public class HiddenFilter extends FileFilterBase {
    @Override
    public boolean accept(File file) {
        return !file.isHidden();
    }
}

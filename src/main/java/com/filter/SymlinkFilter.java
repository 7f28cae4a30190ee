package com.filter;

import java.io.File;
import java.nio.file.Files;

/** Keeps symbolic links. */
public class SymlinkFilter extends FileFilterBase {
    @Override
    public boolean accept(File file) {
        return Files.isSymbolicLink(file.toPath());
    }
}

package com.filter;

import java.io.File;
import java.nio.file.Files;

/** Keeps symbolic links. */
public class SymlinkFilter extends Store {
    @Override
    public boolean accept(File file) {
        return Files.isSymbolicLink(file.toPath());
    }
}

package org.evnovel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One directory's entries as a FileTreeIterator walks them: {@code directories} holds the
 * sub-directories still to descend into (those its directory filter accepts) and {@code files} the
 * files to hand out (those its file filter accepts).
 */
class DirectoryListing {

    final Iterator files;
    final Iterator directories;

    DirectoryListing(FileTreeIterator owner, File directory) {
        List subDirectories = new ArrayList();
        List matchingFiles = new ArrayList();
        File[] entries = directory.listFiles();
        if (entries != null) {
            for (File entry : entries) {
                if (entry.isDirectory()) {
                    if (owner.dirFilter.accept(directory, entry.getName())) {
                        subDirectories.add(entry);
                    }
                } else if (owner.fileFilter.accept(directory, entry.getName())) {
                    matchingFiles.add(entry);
                }
            }
        }
        this.files = matchingFiles.iterator();
        this.directories = subDirectories.iterator();
    }
}

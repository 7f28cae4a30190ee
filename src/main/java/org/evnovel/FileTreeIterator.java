/*
 * Hands out the files of a directory tree one at a time, depth first, using a stack of
 * DirectoryListing entries that starts with the root. Each call first pushes every pending
 * subdirectory, then returns the next file of the deepest listing, and pops a listing once it has
 * neither. As a result, a directory's files come after those of all its subdirectories. null marks
 * the end.
 */
package org.evnovel;

import java.io.File;
import java.io.FilenameFilter;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.calnodor.ElementSource;

class FileTreeIterator implements ElementSource {
  private final List stack;
  final File root;
  final FilenameFilter fileFilter;
  final FilenameFilter dirFilter;

  FileTreeIterator(File root,  FilenameFilter fileFilter, FilenameFilter dirFilter) {
    this.root = root;
    this.fileFilter = fileFilter;
    this.dirFilter = dirFilter;
    this.stack = CharSeqWrapper.listOf(new DirectoryListing(this, this.root));
  
  }

  @Nullable
  public File nextFile() {
    while(!stack.isEmpty()) {
      DirectoryListing topListing = (DirectoryListing)stack.get(stack.size() - 1);
      if(topListing.directories.hasNext()) {
        File next = (File)topListing.directories.next();
        stack.add(new DirectoryListing(this, next));
        continue;
      }
      if(topListing.files.hasNext()) return (File)topListing.files.next();
      stack.remove(stack.size() - 1);
    }

    return null;
  
  }

  @Override
  @Nullable
  public Object nextElement() {
    return nextFile();
  
  }


}

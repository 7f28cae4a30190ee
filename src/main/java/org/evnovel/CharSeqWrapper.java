/*
 * Walks the files of one or more directory trees. A wrapper puts a lookahead layer over a
 * FileTreeIterator for one root, walkAll chains one wrapper per directory, and listOf gives
 * FileTreeIterator the one-element list it uses as its stack.
 */
package org.evnovel;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CharSeqWrapper extends LookaheadIterator {
  public CharSeqWrapper(File root, FilenameFilter fileFilter,  FilenameFilter dirFilter) {
    super(new FileTreeIterator(root, fileFilter, dirFilter));
  
  }

  public static Iterator walkAll(File directories[], FilenameFilter fileFilter, FilenameFilter dirFilter) {
    List iterators = new ArrayList();
    for(File directory : directories) {
      iterators.add(new CharSeqWrapper(directory, fileFilter, dirFilter));
    
    }

    // With two levels, level 0 hands out the wrappers and level 1 reads each one in turn, so
    // directories come out in array order.
    return new ChainedIterator(iterators.iterator(), 2);
  
  }

  private static ArrayList newListOf(Object obj) {
    ArrayList single = new ArrayList();
    // The list must be a new mutable ArrayList because FileTreeIterator grows and shrinks it as
    // its stack.
    single.add(obj);
    return single;

  }
  static ArrayList listOf(Object obj) {
    return newListOf(obj);
  
  }
}

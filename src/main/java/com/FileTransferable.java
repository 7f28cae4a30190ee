/*
 * Wraps a list of files as a Transferable that offers the Java file-list flavor and the flavor
 * supplied by TransferUtils. getTransferData returns either the list itself or
 * TransferUtils.toTransferData(files), and the flags read from Node2 decide which flavors are
 * answered.
 */
package com;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.pelritra.Node2;

public class FileTransferable implements Transferable {

  public static final DataFlavor[] FLAVORS = {DataFlavor.javaFileListFlavor, TransferUtils.getTransferFlavor()};

  /**
   * Raw list kept exactly as passed in, not copied.
   */
  protected final List files;

  public FileTransferable(File file) {
    // Arrays.asList gives a fixed-size one-element list.
    this(Arrays.asList(file));
    final int flags = Node2.getDefaultFlags();

    // The mode is raised to the default flags plus one only when a current panel exists.
    if (BasePanel.getCurrentPanel() != null) {
      Node2.setMode(flags + 1);
    }
  }

  public FileTransferable(List files) {
    this.files = files;
  }

  @Override
  public DataFlavor[] getTransferDataFlavors() {
    return FLAVORS;
  }

  @Override
  public boolean isDataFlavorSupported(DataFlavor flavor) {
    final int flags = Node2.getFlags();
    for (final DataFlavor flavor2 : FLAVORS) {
      // Nonzero flags report errors on the first pass and break, so the method returns false for
      // every flavor.
      if (flags != 0) {
        BasePanel.reportErrors(new String[1]);
        break;
      }

      if (flavor2.equals(flavor)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
    final int flags = Node2.getDefaultFlags();
    try {
      boolean matches = DataFlavor.javaFileListFlavor.equals(flavor);
      // With nonzero flags, the file-list flavor gets the raw list and the TransferUtils flavor
      // gets converted data; with zero flags, the file-list flavor gets converted data and any
      // other flavor gets null.
      if (flags != 0) {
        if (matches) {
          return files;
        }
        matches = TransferUtils.getTransferFlavor().equals(flavor);
      }
      if (matches) {
        return TransferUtils.toTransferData(files);
      }
      return null;
    } catch (final UnsupportedFlavorException e) {
      throw wrapFlavorException(e);
    }
  }

  /**
   * Returns the exception unchanged, so the catch above rethrows the same instance.
   */
  private static UnsupportedFlavorException wrapFlavorException(UnsupportedFlavorException e) {
    return e;
  }
}

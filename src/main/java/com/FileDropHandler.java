package com;

import java.awt.datatransfer.Transferable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

/**
 * Transfer handler of file drops: hands the dropped files to {@link #importFiles(List)}, and, where export is
 * on, lets the file of {@link #getFile()} be dragged out.
 */
public class FileDropHandler extends TransferHandler {
    private final boolean importEnabled;
    private final boolean exportEnabled;

    public FileDropHandler() {
        this(true, false);
    }

    public FileDropHandler(boolean importEnabled, boolean exportEnabled) {
        this.importEnabled = importEnabled;
        this.exportEnabled = exportEnabled;
    }

    public boolean acceptsDrop() {
        return importEnabled;
    }

    /** Whether dropped folders are handed on; otherwise only the plain files are. */
    public boolean allowsDirectories() {
        return false;
    }

    public boolean importFiles(List files) {
        return handleFiles(files);
    }

    public boolean handleFiles(List files) {
        return false;
    }

    public boolean canExport() {
        return exportEnabled;
    }

    public int getTransferMode() {
        return COPY;
    }

    /** The file dragged out. */
    public File getFile() {
        return null;
    }

    @Override
    public boolean canImport(TransferSupport support) {
        return acceptsDrop() && TransferUtils.getFiles(support.getTransferable()) != null;
    }

    @Override
    public boolean importData(TransferSupport support) {
        if (!acceptsDrop()) {
            return false;
        }
        List dropped = TransferUtils.getFiles(support.getTransferable());
        if (dropped == null) {
            return false;
        }
        List files = new ArrayList();
        for (Object file : dropped) {
            if (allowsDirectories() || !((File) file).isDirectory()) {
                files.add(file);
            }
        }
        return !files.isEmpty() && importFiles(files);
    }

    @Override
    public int getSourceActions(JComponent c) {
        return canExport() ? getTransferMode() : NONE;
    }

    @Override
    protected Transferable createTransferable(JComponent c) {
        File file = getFile();
        return file == null ? null : new FileTransferable(file);
    }
}

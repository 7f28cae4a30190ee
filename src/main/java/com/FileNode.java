package com;

import java.io.File;

/** A file tree node: it holds a file, or a title alone for a node without one. */
public class FileNode extends LazyTreeNode {
    private File file;
    private String title;

    public FileNode(File file) {
        this.file = file;
    }

    public FileNode(String title) {
        this.title = title;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Object getValue() {
        return file;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return file != null ? file.getName() : title;
    }

    /** Hidden files are shown dimmed. */
    @Override
    public boolean isDimmed() {
        return super.isDimmed() || file != null && file.isHidden();
    }
}

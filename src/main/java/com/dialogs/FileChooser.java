package com.dialogs;

import java.io.File;

import javax.swing.JFileChooser;

/** File chooser that opens at a given place. */
public class FileChooser extends JFileChooser {
    public FileChooser(File start) {
        super(start);
    }

    public void applyTitle(String title) {
        setDialogTitle(title);
    }

    /** Opens at the file's folder, with the file selected when it is one. */
    public void setStartLocation(File location) {
        if (location.isDirectory()) {
            setCurrentDirectory(location);
        } else {
            setSelectedFile(location);
        }
    }
}

package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

/** Passes its file to the handler when an action is performed. */
class FileOpenListener implements ActionListener {
    /**
     * Creates the action listener.
     *
     * @param handler handler that receives the file
     * @param file file passed to the handler
     */
    FileOpenListener(PathField handler, File file) {
        this.handler = handler;
        this.file = file;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        this.handler.openFile(this.file);
    }

    final File file;
    final PathField handler;
}

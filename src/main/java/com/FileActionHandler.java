/*
 * An action listener bound to one file that hands that file to its PathField's handleFile on every
 * action event.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

class FileActionHandler implements ActionListener
{
    FileActionHandler(PathField handler, File file)
    {
        this.owner = handler;
        this.file = file;
    }

    public void actionPerformed(ActionEvent event)
    {
        owner.handleFile(file);
    }

    final File file;

    final PathField owner;
}

package com;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionListener;

/**
 * A folder chooser: a tree of the folders below a root whose selected folder is the chosen one. A new choice
 * is told as the "folder" property change.
 */
class TreeHolder extends JPanel {
    final ResourceLoader fileTree;
    /** The tree, read for the folder the user selects. */
    final ResourceLoader selection;
    final TreeSelectionListener selectionListener = new TreeSelectionHandler(this);
    private File folder;

    TreeHolder(File root) {
        super(new BorderLayout());
        fileTree = new ResourceLoader(root, File::isDirectory);
        selection = fileTree;
        fileTree.addTreeSelectionListener(selectionListener);
        add(new JScrollPane(fileTree), BorderLayout.CENTER);
    }

    File getFolder() {
        return folder;
    }

    /**
     * Takes the folder as the chosen one; notify tells the change, reveal opens the tree down to the folder
     * and selects it there.
     */
    void refresh(File folder, boolean notify, boolean reveal) {
        File old = this.folder;
        this.folder = folder;
        if (reveal && folder != null) {
            fileTree.showFile(folder, false, () -> SwingUtilities.invokeLater(new TreeFileReload(this, folder)));
        }
        if (notify) {
            firePropertyChange("folder", old, folder);
        }
    }
}

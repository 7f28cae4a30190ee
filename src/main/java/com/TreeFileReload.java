/*
 * Runnable that selects a file's path in the tree while the tree's selection listener is detached,
 * so this selection is not reported to that listener; the listener is added back afterwards.
 */
package com;

import java.io.File;

class TreeFileReload implements Runnable {
    final File file;
    final TreeHolder tree;

    TreeFileReload(TreeHolder tree, File file) {
        this.tree = tree;
        this.file = file;
    }

    @Override
    public void run() {
        tree.fileTree.removeTreeSelectionListener(tree.selectionListener);
        tree.fileTree.selectPath(tree.fileTree.pathFor(file));
        tree.fileTree.addTreeSelectionListener(tree.selectionListener);
    }
}

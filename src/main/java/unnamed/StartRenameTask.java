package unnamed;

import javax.swing.tree.TreePath;

/** Starts renaming the selected row of the session tree once the click that asked for it was not doubled. */
class StartRenameTask implements Runnable {
    final DelayedRefresher refresher;

    StartRenameTask(DelayedRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        startEditing(refresher.owner);
    }

    static void startEditing(RenamingTreeCellEditor editor) {
        SessionTree tree = editor.owner.tree;
        TreePath path = tree.getSelectionPath();
        if (path != null) {
            tree.startEditingAtPath(path);
        }
    }
}

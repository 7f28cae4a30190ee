/*
 * Selects a given tree node in the editor owner's tree when run, as a Runnable that a caller can
 * queue for later execution.
 */
package unnamed;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

class TreeSelectionUpdater
        implements Runnable {
    final DefaultMutableTreeNode node;
    final RenamingTreeCellEditor tree;

    TreeSelectionUpdater(RenamingTreeCellEditor r,
                         DefaultMutableTreeNode treeNode) {
        this.tree = r;
        this.node = treeNode;
    }

    public void run() {
        // The path from the root to the node is rebuilt, and selecting it replaces any current
        // selection.
        tree.owner.tree.setSelectionPath(new TreePath(node.getPath()));
    }
}

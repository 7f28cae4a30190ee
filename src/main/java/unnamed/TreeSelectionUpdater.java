package unnamed;

import javax.swing.tree.DefaultMutableTreeNode;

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
        tree.tree.owner.setSelectionPath(tree.tree.owner.getSelectionPath(node));
    }
}

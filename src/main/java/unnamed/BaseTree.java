package unnamed;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/** Tree of the property pages in the session properties frame. */
public class BaseTree extends JTree {
    private static String flowKey;

    /** Guard read by the tree listeners; none is set, so they take their normal path. */
    static String flowKey() {
        return flowKey;
    }

    public void expandAll() {
        for (int row = 0; row < getRowCount(); row++) {
            expandRow(row);
        }
    }

    public void setSelectionNode(DefaultMutableTreeNode node) {
        TreePath path = new TreePath(node.getPath());
        setSelectionPath(path);
        scrollPathToVisible(path);
    }
}

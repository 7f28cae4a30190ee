package unnamed;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/** The model of the session tree: folders (SessionFolder) and sessions (FileNode) as tree nodes. */
class FileTreeModel extends DefaultTreeModel {

    FileTreeModel(TreeNode root) {
        super(root);
    }
}

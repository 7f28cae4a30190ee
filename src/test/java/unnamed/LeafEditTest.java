package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

class LeafEditTest {

    @Test
    void onlyLeavesCanBeEditedInPlace() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
        DefaultMutableTreeNode folder = new DefaultMutableTreeNode("folder");
        DefaultMutableTreeNode session = new DefaultMutableTreeNode("session");
        root.add(folder);
        folder.add(session);
        JTree tree = new JTree(root);
        tree.setEditable(true);
        DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
        LeafOnlyTreeCellEditor editor = new LeafOnlyTreeCellEditor(tree, renderer,
                new DefaultTreeCellEditor(tree, renderer));

        tree.setSelectionPath(new TreePath(session.getPath()));
        assertTrue(editor.isCellEditable(null));

        tree.setSelectionPath(new TreePath(folder.getPath()));
        assertFalse(editor.isCellEditable(null));
    }
}

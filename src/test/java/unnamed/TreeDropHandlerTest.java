package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

class TreeDropHandlerTest {

    static final DataFlavor PATH = new DataFlavor(TreePath.class, "tree path");

    DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
    DefaultMutableTreeNode folder = new DefaultMutableTreeNode("folder");
    DefaultMutableTreeNode other = new DefaultMutableTreeNode("other");
    DefaultMutableTreeNode session = new DefaultMutableTreeNode("session");
    DefaultMutableTreeNode inFolder = new DefaultMutableTreeNode("inFolder");
    JTree tree;
    TreeDropHandler handler;
    final StringBuilder calls = new StringBuilder();

    TreeDropHandlerTest() {
        root.add(folder);
        root.add(other);
        folder.add(inFolder);
        other.add(session);
        tree = new JTree(new DefaultTreeModel(root));
        tree.setRowHeight(20);
        tree.setSize(300, 300);
        tree.expandRow(2);
        tree.expandRow(1);
        handler = new TreeDropHandler(tree);
    }

    void dropOn(DefaultMutableTreeNode target, DefaultMutableTreeNode dragged) {
        Rectangle r = tree.getPathBounds(new TreePath(target.getPath()));
        Point at = new Point(r.x + 2, r.y + r.height / 2);
        Transferable data = new Transferable() {
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[] {PATH};
            }

            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return PATH.equals(flavor);
            }

            public Object getTransferData(DataFlavor flavor) {
                return new TreePath(dragged.getPath());
            }
        };
        handler.drop(new DropTargetDropEvent(handler.dropTarget.getDropTargetContext(), at,
                DnDConstants.ACTION_MOVE, DnDConstants.ACTION_MOVE) {
            @Override
            public Transferable getTransferable() {
                return data;
            }

            @Override
            public void acceptDrop(int dropAction) {
                calls.append("accept ");
            }

            @Override
            public void rejectDrop() {
                calls.append("reject ");
            }

            @Override
            public void dropComplete(boolean success) {
                calls.append("complete:" + success);
            }
        });
    }

    @Test
    void dropMovesNodeIntoFolderButNotOntoSession() {
        dropOn(folder, session);
        assertSame(folder, session.getParent());
        assertSame(session, folder.getChildAt(0));

        dropOn(inFolder, session);
        assertSame(folder, session.getParent());
        assertSame(folder, inFolder.getParent());
    }

    @Test
    void aDropThatFailsAfterItIsAcceptedEndsAsFailed() {
        dropOn(folder, folder);
        assertEquals("accept complete:false", calls.toString());
    }
}

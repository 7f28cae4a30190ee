/*
 * Lets tree nodes be dropped onto a JTree by registering itself as the tree's drop target
 * listener. While dragging, it finds the row nearest the pointer and accepts the drag over folder
 * nodes and rejects it over leaves. If FileTree.getIndices() returns null, every drag is accepted.
 * On drop, a null result ends handling without accepting or rejecting. Otherwise it reads the data
 * from the first supported flavor as a TreePath and inserts that path's last node as the first
 * child of the target through DefaultTreeModel.
 */
package unnamed;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

// 定义 JTree 放置操作的处理程序
class TreeDropHandler implements DropTargetListener {

    DropTarget dropTarget; // 定义放置目标对象
    JTree tree; // 定义 JTree 对象

    // 构造函数，初始化 JTree 和放置目标
    public TreeDropHandler(JTree tree) {
        this.tree = tree;
        // Creating the DropTarget with the tree and this listener is what attaches drop handling
        // to the tree.
        dropTarget = new DropTarget(this.tree, this); // 创建与树关联的放置目标
    }

    // 获取特定位置处的节点
    private TreeNode nodeAt(DropTargetDragEvent ev) {
        Point dropPoint = ev.getLocation(); // 获取放置位置
        JTree t = (JTree) ev.getDropTargetContext().getComponent(); // 获取拖放目标组件
        // Picks the nearest row even when the pointer is past the last row, so the target is
        // whichever node is closest.
        TreePath dest = t.getClosestPathForLocation((int) dropPoint.getX(), (int) dropPoint.getY()); // 获取靠近指定位置的路径
        return (TreeNode) dest.getLastPathComponent(); // 返回路径中的最后一个组件（节点）
    }

    // 当进入放置操作时触发
    @Override
    public void dragEnter(DropTargetDragEvent event) {
        // Fetched again on every event, so the accept rule always follows the current return
        // value.
        int[] actionCodes = FileTree.getIndices();

        TreeNode targetNode = nodeAt(event); // 获取目标节点

        // 如果目标是文件，只能添加到其父目录中
        if (actionCodes != null) {
            // A leaf cannot take children, so the drag is refused while the pointer is over a file
            // row.
            if (!targetNode.isLeaf()) {
                event.acceptDrag(event.getDropAction());
            } else {
                event.rejectDrag();
            }
        } else {
            event.acceptDrag(event.getDropAction());
        }
    }

    // 当拖放操作的位置改变时触发
    @Override
    public void dragOver(DropTargetDragEvent event) {
        int[] actionCodes = FileTree.getIndices();

        TreeNode targetNode = nodeAt(event); // 获取目标节点

        // 如果目标是文件，只能添加到其父目录中
        if (actionCodes != null) {
            if (!targetNode.isLeaf()) {
                event.acceptDrag(event.getDropAction());
            } else {
                event.rejectDrag();
            }
        } else {
            event.acceptDrag(event.getDropAction());
        }
    }

    @Override
    public void dragExit(DropTargetEvent event) {
        // 在此可实现拖放离开窗口的逻辑
    }

    @Override
    public void dropActionChanged(DropTargetDragEvent event) {
        // 在此可实现放置操作改变的逻辑
    }

    // 当拖放完成时触发
    @Override
    public void drop(DropTargetDropEvent event) {
        Point dropPoint = event.getLocation(); // 获取放置位置
        int[] actionCodes = FileTree.getIndices();
        DropTargetContext dtc = event.getDropTargetContext();
        JTree tree = (JTree) dtc.getComponent(); // 获取树组件
        // Repeats the nodeAt lookup here because the drop event is a different type from the drag
        // event that nodeAt accepts.
        TreePath parentpath = tree.getClosestPathForLocation((int) dropPoint.getX(), (int) dropPoint.getY()); // 获取靠近指定位置的路径
        DefaultMutableTreeNode parent = (DefaultMutableTreeNode) parentpath.getLastPathComponent();

        // actionCodes 为空时不处理本次放置
        if (actionCodes == null) {
            // Returns without calling acceptDrop or rejectDrop.
            return;
        }

        // 如果目标是文件，只能添加到其父目录中
        if (parent.isLeaf()) {
            event.rejectDrop();
            return;
        }

        // 遍历拖放操作支持的所有数据器，查找可以传输节点的数据Flavor
        try {
            Transferable tr = event.getTransferable();
            DataFlavor[] flavors = tr.getTransferDataFlavors();

            // The flavors come from this same transferable, so the first one normally passes the
            // check and is used.
            for (int i = 0; i < flavors.length; i++) {
                // 如果支持该数据Flavor，则接受拖放操作
                if (tr.isDataFlavorSupported(flavors[i])) {
                    event.acceptDrop(event.getDropAction());

                    Object o = tr.getTransferData(flavors[i]);
                    // The data is expected to be a TreePath; any other type throws, and the catch
                    // below ends the drop as failed.
                    TreePath p = (TreePath) o;
                    // DefaultMutableTreeNode.insert detaches the node from its old parent first,
                    // so inserting at index 0 moves it to the top of the target folder.
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode) p.getLastPathComponent();

                    ((DefaultTreeModel) tree.getModel()).insertNodeInto(node, parent, 0);
                    event.dropComplete(true);
                    return;
                }
            }
            // Reached only when none of the offered flavors reports support.
            event.rejectDrop(); // 完成遍历且未找到可传输节点的Flavor，则拒绝对放置的支持
        } catch (Exception e) {
            e.printStackTrace();
            event.dropComplete(false); // 发生异常，放置以失败结束
        }
    }
}

package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import javax.swing.tree.DefaultMutableTreeNode;

/** The session tree nodes being dragged, offered in the handler's node flavor. */
class NodeTransferable implements Transferable {
    final FileTreeTransferHandler handler;
    final DefaultMutableTreeNode[] nodes;

    NodeTransferable(FileTreeTransferHandler handler, DefaultMutableTreeNode[] nodes) {
        this.handler = handler;
        this.nodes = nodes;
    }

    @Override
    public DataFlavor[] getTransferDataFlavors() {
        return handler.supportedFlavors;
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return handler.nodesFlavor.equals(flavor);
    }

    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
        if (!isDataFlavorSupported(flavor)) {
            throw new UnsupportedFlavorException(flavor);
        }
        return nodes;
    }
}

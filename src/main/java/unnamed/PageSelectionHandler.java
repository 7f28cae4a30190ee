package unnamed;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/** Shows the page of the node selected in the session properties frame's tree. */
class PageSelectionHandler implements TreeSelectionListener {
    final SessionPropertiesFrame frame;
    final DefaultMutableTreeNode profileNode;
    final AbstractPanel profilePanel;
    final DefaultMutableTreeNode logNode;
    final AbstractPanel logPanel;
    final DefaultMutableTreeNode filterNode;

    PageSelectionHandler(SessionPropertiesFrame frame, DefaultMutableTreeNode profileNode, AbstractPanel profilePanel,
            DefaultMutableTreeNode logNode, AbstractPanel logPanel, DefaultMutableTreeNode filterNode) {
        this.frame = frame;
        this.profileNode = profileNode;
        this.profilePanel = profilePanel;
        this.logNode = logNode;
        this.logPanel = logPanel;
        this.filterNode = filterNode;
    }

    @Override
    public void valueChanged(TreeSelectionEvent event) {
        Object node = event.getPath().getLastPathComponent();
        if (node == profileNode) {
            frame.fileListPanel.showCard(profilePanel);
        } else if (node == logNode) {
            frame.fileListPanel.showCard(logPanel);
        } else if (node == filterNode) {
            frame.fileListPanel.showCard(frame.filterView);
        }
    }
}

package unnamed;

import java.awt.Toolkit;

import javax.swing.JPanel;

/**
 * The panel around a session tree: the tree, the node being renamed and the click state of its rename
 * editor. A single click on a selected row starts renaming it after the double-click interval, unless a
 * second click interrupted that wait.
 */
class FileTreePanel extends JPanel {
    SessionTree tree;
    final int refreshDelay;
    volatile boolean beenInterrupted;

    FileTreePanel(SessionTree tree) {
        this.tree = tree;
        Object interval = Toolkit.getDefaultToolkit().getDesktopProperty("awt.multiClickInterval");
        refreshDelay = interval instanceof Integer ? (Integer) interval : 500;
        add(tree);
    }
}

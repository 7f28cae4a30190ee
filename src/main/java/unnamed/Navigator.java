package unnamed;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The arrow button that the main panel places beside the tree row under the pointer; the pointer's
 * moves over it go on to the tree, so the hover keeps following the rows.
 */
public class Navigator extends JComponent {
    final MainWindow window;
    final SessionTree tree;
    final JButton button = new JButton("\u203a");
    DefaultMutableTreeNode node;

    public Navigator(MainWindow window, SessionTree tree) {
        this.window = window;
        this.tree = tree;
        setLayout(new BorderLayout());
        add(button, BorderLayout.CENTER);
        button.addMouseMotionListener(new MouseForwarder(this, button));
        setVisible(false);
    }

    /** Sets the row's node that the arrow stands for. */
    public void updateTree(DefaultMutableTreeNode node) {
        this.node = node;
    }
}

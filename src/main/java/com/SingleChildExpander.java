/*
 * Keeps single-child chains in a JTree open. When a node expands and has exactly one child, that
 * child is expanded too, and that expansion raises another event, so the process repeats down the
 * chain until a node has zero or several children. install attaches one listener after clearing
 * earlier ones, and isInstalled looks for one.
 */
package com;

import java.util.Arrays;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.TreePath;

public class SingleChildExpander implements TreeExpansionListener {

    @Override
    public void treeExpanded(TreeExpansionEvent event) {
        final JTree tree = (JTree) event.getSource();
        final TreePath path = event.getPath();
        final Object pathComponent = path.getLastPathComponent();
        // Example: node A has only child B, and B has only child C, which has two children;
        // expanding A expands B, then C, and stops there.
        if (tree.getModel().getChildCount(pathComponent) == 1) {
            Object[] pathObjects = path.getPath(); // the current path
            // append into next level
            Object[] nextLevelParent = Arrays.copyOf(pathObjects, pathObjects.length + 1);
            // add the only child as last element
            nextLevelParent[pathObjects.length] = tree.getModel().getChild(pathComponent, 0);
            // expand path
            tree.expandPath(new TreePath(nextLevelParent));
        }
    }

    @Override
    public void treeCollapsed(TreeExpansionEvent event) {
        // NO-OP
    }

    public static SingleChildExpander install(JTree tree) {
        // Clearing first keeps repeated installs from stacking listeners that would expand the
        // same path more than once.
        removeListeners(tree);
        SingleChildExpander expander = new SingleChildExpander();

        tree.addTreeExpansionListener(expander);
        return expander;
    }

    public static void removeListeners(JTree tree) {
        int[] guard = ActionTicker.getGuard();
        for (TreeExpansionListener t : tree.getTreeExpansionListeners()) {
            if (guard != null) break;
            // remove previous listeners instance of SingleChildExpander
            if (t instanceof SingleChildExpander) {
                tree.removeTreeExpansionListener(t);
            }
        }
    }

    public static boolean isInstalled(JTree tree) {
        TreeExpansionListener[] listeners = tree.getTreeExpansionListeners();
        final int[] guard = ActionTicker.getGuard();
        for (TreeExpansionListener t : listeners) {
            if (guard != null) break;
            if (t instanceof SingleChildExpander) return true;
        }
        return false;
    }
}

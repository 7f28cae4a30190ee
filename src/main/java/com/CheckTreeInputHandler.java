package com;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/** Toggles the check of a check-box tree's node on a click on its check box, or on space for the selected nodes. */
class CheckTreeInputHandler extends MouseAdapter implements KeyListener {
    private final CheckTree tree;

    CheckTreeInputHandler(CheckTree tree) {
        this.tree = tree;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        if (!tree.isCheckEnabled() || !SwingUtilities.isLeftMouseButton(e)) {
            return;
        }
        TreePath path = tree.getPathForLocation(e.getX(), e.getY());
        Rectangle box = path == null ? null : tree.getPathBoundsFixed(path);
        if (box != null && box.contains(e.getPoint()) && toggle(path)) {
            e.consume();
        }
    }

    @Override
    public void keyPressed(KeyEvent e) {
        TreePath[] paths = tree.getSelectionPaths();
        if (e.getKeyCode() != KeyEvent.VK_SPACE || !tree.isCheckEnabled() || paths == null) {
            return;
        }
        for (TreePath path : paths) {
            toggle(path);
        }
        e.consume();
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    private boolean toggle(TreePath path) {
        Object node = path.getLastPathComponent();
        if (!(node instanceof DefaultMutableTreeNode) || !tree.isCheckable((DefaultMutableTreeNode) node)) {
            return false;
        }
        tree.clearNode((DefaultMutableTreeNode) node);
        return true;
    }
}

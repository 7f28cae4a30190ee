package com;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

/** Renders a row of a check-box tree: the node's check box before what the tree's own renderer draws. */
class CheckTreeRenderer extends JPanel implements RowTreeRenderer {
    private final CheckTree tree;
    private final TriStateCheckBox checkBox = new TriStateCheckBox();
    private final TreeCellRenderer fallback = new DefaultTreeCellRenderer();
    private int index;

    CheckTreeRenderer(CheckTree tree) {
        super(new BorderLayout());
        this.tree = tree;
        setOpaque(false);
        checkBox.setOpaque(false);
    }

    @Override
    public Component getTreeCellRendererComponent(JTree t, Object value, boolean selected, boolean expanded,
            boolean leaf, int row, boolean hasFocus) {
        removeAll();
        TreeCellRenderer renderer = tree.getTreeRenderer() != null ? tree.getTreeRenderer() : fallback;
        Component label = renderer.getTreeCellRendererComponent(t, value, selected, expanded, leaf, row, hasFocus);
        if (value instanceof DefaultMutableTreeNode && tree.isCheckable((DefaultMutableTreeNode) value)) {
            checkBox.setCheckState(tree.getNodeState((DefaultMutableTreeNode) value));
            checkBox.setEnabled(tree.isCheckEnabled());
            add(checkBox, BorderLayout.LINE_START);
        }
        add(label, BorderLayout.CENTER);
        return this;
    }

    /** The depth from which nodes show a check box. */
    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    /** The width of the check box at the leading side of a row. */
    @Override
    public int getCount() {
        return checkBox.getPreferredSize().width;
    }

    @Override
    public TriStateCheckBox getModel() {
        return checkBox;
    }
}

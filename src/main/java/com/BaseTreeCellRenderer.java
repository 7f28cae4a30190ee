package com;

import java.awt.Component;

import javax.swing.GrayFilter;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

import com.ui.RendererLabel;

/** Base tree renderer: a label with the value's text, the tree's icons and selection colours. */
public class BaseTreeCellRenderer extends RendererLabel implements TreeCellRenderer {
    public BaseTreeCellRenderer() {
        setOpaque(true);
    }

    public RendererLabel renderCell(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        setFont(tree.getFont());
        setEnabled(tree.isEnabled());
        setComponentOrientation(tree.getComponentOrientation());
        setIcon(UIManager.getIcon(leaf ? "Tree.leafIcon" : expanded ? "Tree.openIcon" : "Tree.closedIcon"));
        setText(tree.convertValueToText(value, selected, expanded, leaf, row, hasFocus));
        setForeground(UIManager.getColor(selected ? "Tree.selectionForeground" : "Tree.textForeground"));
        setBackground(selected ? UIManager.getColor("Tree.selectionBackground") : tree.getBackground());
        return this;
    }

    /** A greyed copy of the icon; null stays null. */
    public ImageIcon dimIcon(ImageIcon icon) {
        return icon == null ? null : new ImageIcon(GrayFilter.createDisabledImage(icon.getImage()));
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        return renderCell(tree, value, selected, expanded, leaf, row, hasFocus);
    }
}

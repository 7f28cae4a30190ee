/*
 * Renders a FileNode as a tree cell: the base renderer runs first, then icon and text are chosen
 * from the node and its file. LazyTreeNode.getFlags() picks the path. With flags, a node without
 * its own icon gets its file's icon (dimmed if the node is dimmed), and a non-null title is final.
 * Without flags, no icon is set and the text comes from the file. Text falls back from the display
 * name to the file name to the type description.
 */
package com;

import java.awt.Component;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JTree;

public class FileTreeCellRenderer extends BaseTreeCellRenderer {
    @Override
    public com.ui.RendererLabel renderCell(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        // Runs first so the icon and text set below replace whatever the base renderer set.
        super.renderCell(tree, value, selected, expanded, leaf, row, hasFocus);
        String[] strings = LazyTreeNode.getFlags();
        FileNode node = (FileNode) value;
        ImageIcon icon = null;
        File file = node.getFile();
        if (strings != null && !node.hasOwnIcon()) {
            ImageIcon icon2 = file == null ? null : FileNames.getIcon(file, false);
            if (node.isDimmed()) {
                icon2 = this.dimIcon(icon2);
            }

            icon = icon2;
            this.setIcon(icon);
        }

        String title = node.getTitle();
        if (title != null) {
            this.setText(title);
            // Without flags the title is overwritten below by the file's display name or
            // description.
            if (strings != null) {
                return this;
            }
        }

        if (strings == null) {
            // without the flags the display name is compared untrimmed
            String name = FileNames.getDisplayName(file);
            if (!name.equals("")) {
                this.setText(name);
            } else {
                this.setText(FileNames.getInfo(file, null).getDescription());
            }

            return this;
        }

        // With flags but no file, the label keeps whatever text it already has.
        if (file == null) {
            return this;
        } else {
            String name = FileNames.getDisplayName(file);
            // A blank display name falls back to File.getName(); a filesystem root, whose name is
            // "", then gets the type description.
            if (name == null || name.trim().equals("")) {
                name = file.getName();
                if (!name.trim().equals("")) {
                    if (name == null) {
                        name = "";
                    }

                    this.setText(name);
                } else {
                    this.setText(FileNames.getInfo(file, null).getDescription());
                }

                return this;
            } else {
                this.setText(name);
                return this;
            }
        }
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        return this.renderCell(tree, value, selected, expanded, leaf, row, hasFocus);
    }
}

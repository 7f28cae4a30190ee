/*
 * Renders NamedItem tree cells only while TreeItemKind.getFlags() is non-null. In that case the
 * base renderer runs. An item without its own icon gets one chosen from its owner's kind, dimmed
 * if the item is dimmed, and its name becomes the text. Without flags the base renderer is skipped
 * and the label is returned as it stands. After each call, if a current BasePanel exists, the
 * flags are replaced by a new five-element array, so later calls take the flags branch.
 */
package com;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;

import com.ui.Icons;

public class ObjectTreeCellRenderer extends BaseTreeCellRenderer {
    @Override
    public com.ui.RendererLabel renderCell(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        String[] strings = TreeItemKind.getFlags();
        // The renderer itself is returned on every path; only its state differs.
        com.ui.RendererLabel result = this;
        if (strings != null) {
            super.renderCell(tree, value, selected, expanded, leaf, row, hasFocus);
            if (value instanceof NamedItem) {
                NamedItem item = (NamedItem) value;
                boolean iconExists = item.hasOwnIcon();

                if (!iconExists) {
                    ImageIcon icon;
                    // the table maps the item's kind to its switch case
                    switch (NodeKindTable.ordinals[item.getOwner().ordinal()]) {
                        case 1:
                            icon = Icons.ITEM_ICON;
                            break;
                        case 2:
                            // The icon follows the row's expansion state, so it switches when the
                            // node opens or closes.
                            icon = expanded ? Icons.EXPANDED_ICON : Icons.COLLAPSED_ICON;
                            break;
                        case 3:
                            icon = Icons.SECONDARY_ICON;
                            break;
                        // Any other mapped value leaves the cell with no icon.
                        default:
                            icon = null;
                    }

                    if (item.isDimmed()) {
                        icon = this.dimIcon(icon);
                    }

                    this.setIcon(icon);
                }

                this.setText(item.getName());
            }
        }

        if (BasePanel.getCurrent() != null) {
            String[] reassign = new String[5];
            TreeItemKind.setFlags(reassign);
        }
        return result;
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        return this.renderCell(tree, value, selected, expanded, leaf, row, hasFocus);
    }
}

package unnamed;

import javax.swing.JPopupMenu;

/**
 * The context menu of a tab header, shown on a right click; its items and their labels are not in the sources,
 * so it opens empty.
 */
class ItemContextMenu extends JPopupMenu {
    final TabContainer host;
    final ChildNode node;
    final MenuItemPanel panel;

    ItemContextMenu(TabContainer host, ChildNode node, MenuItemPanel panel) {
        this.host = host;
        this.node = node;
        this.panel = panel;
    }
}

/*
 * Adapts a JPopupMenu to MenuSink by turning each added ActionItem into a menu item through
 * ActionItem.menuItemOf, while separators go straight to the menu.
 */
package com;

import javax.swing.JPopupMenu;

import org.jetbrains.annotations.NotNull;

class PopupMenuSink implements MenuSink {
    final JPopupMenu menu;

    PopupMenuSink(JPopupMenu menu) {
        this.menu = menu;
    }

    @Override
    public void addItem(@NotNull ActionItem item) {
        menu.add(ActionItem.menuItemOf(item));
    }

    @Override
    public void addSeparator() {
        menu.addSeparator();
    }
}

/*
 * Keeps the toolbar's menu button icon in step with its popup menu: the open icon while it shows,
 * the closed icon once it hides or is cancelled.
 */
package com.ui.panel;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupIconListener implements PopupMenuListener {

    final ToolbarPanel owner;

    PopupIconListener(ToolbarPanel toolbarPanel) {
        this.owner = toolbarPanel;
    }

    @Override
    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        this.owner.buttons.menuButton.setIcon(owner.buttons.openIcon);
        ToolbarPanel.getDropdownBase(owner).repaint();
    }

    @Override
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        this.owner.buttons.menuButton.setIcon(owner.buttons.closedIcon);
        // Hiding repaints the dropdown host, while showing repaints the dropdown base.
        ToolbarPanel.getDropdownHost(owner).repaint();
    }

    @Override
    public void popupMenuCanceled(PopupMenuEvent e) {
        // Cancel resets the icon only, with no repaint.
        this.owner.buttons.menuButton.setIcon(owner.buttons.closedIcon);
    }
}

/*
 * Opens the selected value of the owning FileTarget's tree in response to mouse clicks, with
 * conditions that depend on whether FileTarget.getFlags() returns null.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ClickListener extends MouseAdapter
{
    ClickListener(FileTarget owner)
    {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent e)
    {
        final int[] flags = FileTarget.getFlags();
        // Without flags, opening needs exactly two clicks, double-click opening enabled for the
        // owner, and at least one selected item; with flags, any positive click count opens.
        if (flags == null)
        {
            if (e.getClickCount() != 2)
                return;

            if (!FileTarget.isDoubleClickOpen(owner))
                return;

            if (FileTarget.getTree(owner).getSelectionCount() <= 0)
                return;
        }
        else if (e.getClickCount() <= 0)
            return;

        owner.open(FileTarget.getTree(owner).getSelectedValue());
    }

    final FileTarget owner;
}

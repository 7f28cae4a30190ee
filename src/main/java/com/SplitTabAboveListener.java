/*
 * Action listener that adds its item model as a new tab at the TOP position of the host reached
 * through the tab mouse handler's owner.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingConstants;

class SplitTabAboveListener implements ActionListener
{
    SplitTabAboveListener(TabMouseHandler owner,
        ItemModel model)
    {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        owner.owner.getHost().addTabAt(
            model,
            SwingConstants.TOP);
    }

    final TabMouseHandler owner;
    final ItemModel model;
}

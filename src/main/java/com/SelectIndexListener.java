/*
 * Selects a tab in the TabMouseHandler's owner when fired. The index is fixed at construction, but
 * the tab is looked up when the action fires, so it is whichever tab holds that index then.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectIndexListener implements ActionListener
{
    final int index;
    final TabMouseHandler owner;
    
    SelectIndexListener(final TabMouseHandler owner, final int index) {
        this.owner = owner;
        this.index = index;
    }
    
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        this.owner.owner.selectTab(this.owner.owner.getTab(this.index));
    }
}

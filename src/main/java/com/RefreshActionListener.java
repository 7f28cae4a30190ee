/*
 * Action handler that ties a ListPanel to one ItemKey; each action first updates the panel for
 * that key.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener implements ActionListener
{
    final ItemKey m_itemKey;
    final ListPanel m_listPanel;
    
    RefreshActionListener(final ListPanel target, final ItemKey itemKey) {
        this.m_listPanel = target;
        this.m_itemKey = itemKey;
    }
    
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        final BasePanel[] states = RefreshActionGuards.states();
        this.m_listPanel.update(this.m_itemKey);
        // The refresh runs when RefreshActionGuards.states(), read before the update, is non-null
        // or the panel's autoRefresh is set.
        if (states == null && !this.m_listPanel.autoRefresh) {
            return;
        }
        this.m_listPanel.refresh();
    }
}

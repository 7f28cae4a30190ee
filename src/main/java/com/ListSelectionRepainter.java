package com;

import java.awt.Rectangle;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Repaints the rows of a RoundedListUI list whose selection changed, so that their rounded backgrounds follow.
 */
class ListSelectionRepainter implements ListSelectionListener {
    final RoundedListUI owner;

    ListSelectionRepainter(RoundedListUI owner) {
        this.owner = owner;
    }

    @Override
    public void valueChanged(ListSelectionEvent event) {
        JList list = RoundedListUI.peekList(owner);
        Rectangle region = list.getCellBounds(event.getFirstIndex(), event.getLastIndex());
        if (region != null) {
            list.repaint(region);
        }
    }
}

package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ButtonModel;
import javax.swing.JMenuItem;

/** Moves a menu item's change listener over to the item's new model. */
class MenuItemModelListener implements PropertyChangeListener {
    final MenuItemChangeListener listener;
    final JMenuItem item;

    MenuItemModelListener(MenuItemChangeListener listener, JMenuItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void propertyChange(PropertyChangeEvent e) {
        if (e.getOldValue() instanceof ButtonModel) {
            ((ButtonModel) e.getOldValue()).removeChangeListener(listener);
        }
        if (e.getNewValue() instanceof ButtonModel) {
            ((ButtonModel) e.getNewValue()).addChangeListener(listener);
        }
    }
}

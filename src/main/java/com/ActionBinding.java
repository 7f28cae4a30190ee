/*
 * Closes the tab for one stored item when an action fires: actionPerformed passes the item held in
 * action to the TabPanel's closeTab.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionBinding implements ActionListener {

    final DefaultTabHeaderFactory owner;
    final TabPanel controller;
    final ItemModel action;

    ActionBinding(DefaultTabHeaderFactory owner, TabPanel controller, ItemModel action) {
        this.owner = owner;
        this.controller = controller;
        this.action = action;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        this.controller.closeTab(this.action);
    }
}

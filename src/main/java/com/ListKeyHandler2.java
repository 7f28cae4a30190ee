/*
 * Listens for key releases on a list. When SettingsHolder.rawSetting15 matches the event, it
 * passes the list and its selected index to the helper.
 */
package com;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JList;

class ListKeyHandler2 extends KeyAdapter {

    ListKeyHandler2(ListBoundsHelper a, JList catList) {
        handler = a;
        list = catList;
    }

    @Override
    public void keyReleased(KeyEvent e) {
        if (SettingsHolder.rawSetting15.matches(e)) {
            handler.selectIndex(list, list.getSelectedIndex());
        }
    }

    final ListBoundsHelper handler;
    final JList list;
}

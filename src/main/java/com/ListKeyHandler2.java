package com;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JList;

class ListKeyHandler2 extends KeyAdapter {

    ListKeyHandler2(ListController a, JList catList) {
        handler = a;
        list = catList;
    }

    @Override
    public void keyReleased(KeyEvent e) {
        if (SettingsHolder.Keys.matches(e)) {
            handler.selectItem(list, list.getSelectedIndex());
        }
    }

    final ListController handler;
    final JList list;
}

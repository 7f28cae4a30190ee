/*
 * Focus listener bound to one JList: when the list loses focus, it calls the helper's onFocusLost
 * with that list. Focus gain keeps FocusAdapter's empty default.
 */
package com;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JList;

class ListFocusLostHandler extends FocusAdapter {
    final JList list;

    final ListBoundsHelper helper;

    ListFocusLostHandler(ListBoundsHelper helper, JList list) {
        this.list = list;
        this.helper = helper;
    }

    @Override
    public void focusLost(FocusEvent focusevent) {
        helper.onFocusLost(list);
    }

}

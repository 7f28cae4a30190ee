/*
 * Item listener tied to one date: when its source item becomes selected, it hands that date to the
 * DateChooserModel callback.
 */
package com;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

class DateSelectionListener implements ItemListener {

    final DateChooserModel callback;

    final Date date;

    DateSelectionListener(DateChooserModel callback, Date date) {
        this.callback = callback;
        this.date = date;
    }

    @Override
    public void itemStateChanged(ItemEvent itemevent) {
        // The event source must be a SelectableItem. Events that leave the item unselected are
        // ignored.
        SelectableItem checkboxmenuitem = (SelectableItem) itemevent.getSource();
        if (checkboxmenuitem.isSelected())
            callback.onDateSelected(date);
    }

}

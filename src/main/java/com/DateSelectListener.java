package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

class DateSelectListener implements ActionListener {
    final Date date;
    final DateChooserModel self;

    DateSelectListener(DateChooserModel callback, Date date) {
        this.self = callback;
        this.date = date;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        this.self.selectedItem = (SelectableItem)event.getSource();
        this.self.selectDate(this.date);
    }
}

package com;

import java.text.DateFormat;
import java.util.Date;

import javax.swing.JLabel;

/** Shows a date in a label, formatted anew for the label's locale when that changes. */
class DateField {
    final JLabel component = new JLabel();
    private final Date date;

    DateField(Date date) {
        this.date = date;
        component.addPropertyChangeListener("locale", new LocaleChangeListener(this));
        refresh();
    }

    // Guard read by LocaleChangeListener: null keeps it on its path that skips hidden fields.
    static String[] getPatterns() {
        return null;
    }

    void refresh() {
        component.setText(DateFormat.getDateInstance(DateFormat.MEDIUM, component.getLocale()).format(date));
    }
}

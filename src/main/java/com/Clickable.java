package com;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTextField;

/**
 * A field that shows a date; its listeners hear when the date is set.
 */
public class Clickable extends JTextField {
    private final List listeners = new ArrayList(1);
    private final DateFormat format = DateFormat.getDateInstance();
    private Date date;
    private boolean modified;

    public Date getDate() {
        return date;
    }

    /** Shows the date and tells the listeners. */
    public void setDate(Date date) {
        this.date = date;
        refreshText();
        for (Iterator it = new ArrayList(listeners).iterator(); it.hasNext(); ) {
            ((DateListener) it.next()).onDateChanged(date);
        }
    }

    /** Shows the current date in the field. */
    public void refreshText() {
        setText(date == null ? "" : format.format(date));
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public void addDateListener(DateListener listener) {
        listeners.add(listener);
    }

    public void removeDateListener(DateListener listener) {
        listeners.remove(listener);
    }
}

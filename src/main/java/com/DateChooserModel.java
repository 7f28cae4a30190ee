package com;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractButton;

/**
 * Model of a date chooser: the month it shows, stepped by months or years, and the chosen date, set from a
 * day's item or cleared. Its date listeners hear each choice (null when it is cleared).
 */
public class DateChooserModel {
    /** The item of the day chosen last. */
    AbstractButton selectedItem;
    private final Calendar month = Calendar.getInstance();
    private final List listeners = new ArrayList(1);
    private Date date;

    public DateChooserModel() {
        month.set(Calendar.DAY_OF_MONTH, 1);
    }

    public void addDateListener(DateListener listener) {
        listeners.add(listener);
    }

    public Date getDate() {
        return date;
    }

    /** The first day of the month shown. */
    public Date getMonth() {
        return month.getTime();
    }

    /** Shows the month {@code months} after (before, when negative) the one shown. */
    public void step(int months) {
        month.add(Calendar.MONTH, months);
    }

    /** Shows the same month {@code years} later (earlier, when negative). */
    public void stepYears(int years) {
        month.add(Calendar.YEAR, years);
    }

    /** Shows the month of the chosen date again, or the current month when none is chosen. */
    public void showChosenMonth() {
        month.setTime(date == null ? new Date() : date);
        month.set(Calendar.DAY_OF_MONTH, 1);
    }

    /** Chooses day {@code index + 1} of the month shown; -1 clears the choice. */
    public void setSelectedIndex(int index) {
        if (index < 0) {
            if (selectedItem != null) {
                selectedItem.setSelected(false);
                selectedItem = null;
            }
            setDate(null);
            return;
        }
        Calendar day = (Calendar) month.clone();
        day.add(Calendar.DAY_OF_MONTH, index);
        selectDate(day.getTime());
    }

    public void selectDate(Date date) {
        setDate(date);
        showChosenMonth();
    }

    public void onDateSelected(Date date) {
        selectDate(date);
    }

    private void setDate(Date date) {
        this.date = date;
        for (Object listener : new ArrayList(listeners)) {
            ((DateListener) listener).onDateChanged(date);
        }
    }
}

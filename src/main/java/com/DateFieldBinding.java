package com;

import java.util.Date;

import javax.swing.JComponent;

/** Keeps a date field's date in the settings. */
public class DateFieldBinding extends ComponentBinding implements DateListener {
    public DateFieldBinding(BindingContext context) {
        super(context);
    }

    @Override
    public void onDateChanged(Date date) {
        componentChanged();
    }

    @Override
    protected void readFromComponent(JComponent component) {
        setValue(((DateTextField) component).getDate());
    }

    @Override
    protected void writeToComponent(JComponent component) {
        Date date = (Date) getValue();
        if (date != null) {
            ((DateTextField) component).setDate(date);
        }
    }

    @Override
    protected void attachComponent(JComponent component) {
        ((DateTextField) component).addDateListener(this);
    }

    @Override
    protected void detachComponent(JComponent component) {
        ((DateTextField) component).removeDateListener(this);
    }
}

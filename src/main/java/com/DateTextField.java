package com;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A field that shows a date; its listeners hear when the date is set.
 */
public class DateTextField extends JTextField {
    private final List listeners = new ArrayList(1);
    private final DateFormat format = DateFormat.getDateInstance();
    private Date date;
    private boolean modified;
    /** The popup with the date spinner, made when it is first opened. */
    JPopupMenu popup;

    public DateTextField() {
        addFocusListener(new FinishEditingFocusListener(this));
        addMouseListener(new MousePressHandler(this));
        addActionListener(new ClickableActionListener(this));
    }

    /** Guard holder: null sends the field's listeners down their real path. */
    static String[] getFlags() {
        return null;
    }

    /** Guard holder: null sends the field's listeners down their real path. */
    static String[] lookupStrings() {
        return null;
    }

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

    /** Opens the popup below the field: a spinner on the date, whose changes set it. */
    void activate() {
        if (popup == null) {
            final JSpinner spinner = new JSpinner(new SpinnerDateModel());
            if (date != null) {
                spinner.setValue(date);
            }
            spinner.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    if (!spinner.getValue().equals(date)) {
                        setDate((Date) spinner.getValue());
                    }
                }
            });
            popup = new JPopupMenu();
            popup.add(spinner);
        } else if (date != null) {
            ((JSpinner) popup.getComponent(0)).setValue(date);
        }
        popup.show(this, 0, getHeight());
    }

    /** The field's action (Enter): ends editing as finishEditing does. */
    void click(boolean commit) {
        finishEditing(commit);
    }

    /**
     * Ends editing and closes the popup: when committing, a typed text that parses sets the date (an empty one
     * clears it); any other text gives way to the date again.
     */
    void finishEditing(boolean commit) {
        if (popup != null) {
            popup.setVisible(false);
        }
        String text = getText().trim();
        if (commit && text.isEmpty()) {
            setDate(null);
            return;
        }
        if (commit) {
            try {
                setDate(format.parse(text));
                return;
            } catch (ParseException e) {
                // not a date: the date is shown again
            }
        }
        refreshText();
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

package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.event.FocusEvent;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class DateFieldTest {
    private static final Date DAY = new GregorianCalendar(2024, Calendar.MARCH, 5).getTime();

    @Test
    void enterTakesTheTypedDate() {
        DateTextField field = new DateTextField();
        field.setText(DateFormat.getDateInstance().format(DAY));
        field.postActionEvent();
        assertEquals(DAY, field.getDate());
    }

    @Test
    void leavingTheFieldWithTextThatIsNoDateShowsTheDateAgain() {
        DateTextField field = new DateTextField();
        field.setDate(DAY);
        field.setText("not a date");
        new FinishEditingFocusListener(field).focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
        assertEquals(DAY, field.getDate());
        assertEquals(DateFormat.getDateInstance().format(DAY), field.getText());
        field.setText("");
        new FinishEditingFocusListener(field).focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
        assertNull(field.getDate());
    }
}

package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.DateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

class DateLabelTest {
    @Test
    void showsTheDateInTheDefaultFormatAndNothingForNull() {
        Date date = new Date(1_000_000_000_000L);
        DateLabel label = new DateLabel();
        label.setValue(date);
        assertEquals(DateFormat.getDateInstance().format(date), label.getText());
        label.setValue(null);
        assertEquals("", label.getText());
    }
}

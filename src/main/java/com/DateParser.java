package com;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Reads a date written the ISO 8601 way: a date ({@code 2024-03-01}), a local date and time
 * ({@code 2024-03-01T10:15:30}, also with a space for the T) or one with an offset
 * ({@code 2024-03-01T10:15:30+02:00}).
 */
public class DateParser {
    private final String text;
    private Calendar calendar;

    public DateParser(String text) {
        this.text = text;
    }

    /** Whether the text is such a date; {@code strict} takes the date and time forms only. */
    public boolean parse(boolean strict) {
        String value = text.trim().replace(' ', 'T');
        try {
            calendar = GregorianCalendar.from(OffsetDateTime.parse(value).toZonedDateTime());
            return true;
        } catch (DateTimeParseException e) {
            // not with an offset
        }
        try {
            calendar = GregorianCalendar.from(LocalDateTime.parse(value).atZone(ZoneId.systemDefault()));
            return true;
        } catch (DateTimeParseException e) {
            // not a local date and time
        }
        if (strict) {
            return false;
        }
        try {
            calendar = GregorianCalendar.from(LocalDate.parse(value).atStartOfDay(ZoneId.systemDefault()));
            return true;
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    public Calendar getCalendar() {
        return calendar;
    }
}

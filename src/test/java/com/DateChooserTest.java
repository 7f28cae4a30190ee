package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.jupiter.api.Test;

class DateChooserTest {
    private static Date date(int year, int month, int day) {
        return new GregorianCalendar(year, month, day).getTime();
    }

    @Test
    void buttonsStepMonthsAndYearsAndPickDays() {
        DateChooserModel chooser = new DateChooserModel();
        List chosen = new ArrayList();
        chooser.addDateListener(chosen::add);
        Date march3 = date(2024, Calendar.MARCH, 3);

        new DateSelectListener(chooser, march3).actionPerformed(
                new java.awt.event.ActionEvent(new SelectableItem("3"), 0, null));
        assertEquals(march3, chooser.getDate());
        assertEquals(date(2024, Calendar.MARCH, 1), chooser.getMonth());

        new ControlPanelListener(chooser).actionPerformed(null);
        assertEquals(date(2024, Calendar.APRIL, 1), chooser.getMonth());
        new NextYearListener(chooser).actionPerformed(null);
        assertEquals(date(2025, Calendar.APRIL, 1), chooser.getMonth());

        chooser.setSelectedIndex(9);
        assertEquals(date(2025, Calendar.APRIL, 10), chooser.getDate());
        assertEquals(2, chosen.size());
    }

    @Test
    void clearingDropsTheChosenDayAndClosingShowsItsMonthAgain() {
        DateChooserModel chooser = new DateChooserModel();
        SelectableItem day = new SelectableItem("20");
        day.setSelected(true);
        new DateSelectListener(chooser, date(2023, Calendar.JULY, 20)).actionPerformed(
                new java.awt.event.ActionEvent(day, 0, null));
        chooser.step(-5);
        new StopTask(chooser).onClose();
        assertEquals(date(2023, Calendar.JULY, 1), chooser.getMonth());

        new ClearSelectionListener(chooser).actionPerformed(null);
        assertNull(chooser.getDate());
        assertFalse(day.isSelected());
    }
}

package com;

import java.util.Date;

/** Hears when a date is chosen. */
public interface DateListener {
    void onDateChanged(Date date);
}

package com;

import javax.swing.JProgressBar;

/** The progress of a task as a progress bar shows it: a value up to a maximum, and a limit it may not pass. */
public class ProgressTracker {
    private final JProgressBar bar;
    private int value;
    private int limit;

    public ProgressTracker(JProgressBar bar) {
        this.bar = bar;
        this.limit = bar.getMaximum();
    }

    static int getValue(ProgressTracker tracker) {
        return tracker.value;
    }

    static int getMax(ProgressTracker tracker) {
        return tracker.bar.getMaximum();
    }

    static void setValue(ProgressTracker tracker, int value) {
        tracker.value = Math.min(value, tracker.limit);
    }

    static void setLimit(ProgressTracker tracker, int limit) {
        tracker.limit = limit;
    }

    /** Shows the value on the bar. */
    static void update(ProgressTracker tracker, int value) {
        tracker.bar.setValue(value);
    }
}

package com;

/**
 * Guard holder of DateLabel: true keeps it on its working path.
 */
final class DateLabelGuards {
    private DateLabelGuards() {
    }

    static boolean isActive() {
        return true;
    }
}

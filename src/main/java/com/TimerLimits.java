package com;

/**
 * Converts durations between milliseconds and text such as "1h 30m" or "250ms".
 */
public final class TimerLimits {

    private TimerLimits() {
    }

    /**
     * Parse a duration: whitespace separated amounts, each followed by a {@link TimeField} unit.
     *
     * @param text duration text
     * @return duration in milliseconds
     */
    public static long getLimit(String text) {
        long total = 0L;
        for (String part : text.trim().split("\\s+")) {
            int unit = 0;
            while (unit < part.length() && Character.isDigit(part.charAt(unit))) {
                unit++;
            }
            if (unit == 0 || unit == part.length()) {
                throw new IllegalArgumentException("Bad duration: " + text);
            }
            final TimeField field;
            try {
                field = TimeField.valueOf(part.substring(unit));
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException("Bad duration unit: " + text, e);
            }
            total += Long.parseLong(part.substring(0, unit)) * millisOf(field);
        }
        return total;
    }

    /**
     * Write a duration in milliseconds as text, largest unit first; zero units are left out.
     *
     * @param limit duration in milliseconds
     * @return duration text
     */
    public static String getLimitName(long limit) {
        StringBuilder text = new StringBuilder();
        long rest = limit;
        for (TimeField field : TimeField.values()) {
            long amount = rest / millisOf(field);
            if (amount != 0L) {
                rest -= amount * millisOf(field);
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(amount).append(field.name());
            }
        }
        return text.length() > 0 ? text.toString() : "0" + TimeField.ms.name();
    }

    private static long millisOf(TimeField field) {
        switch (TimeFieldOrdinalMap.mapping[field.ordinal()]) {
            case 1:
                return 86400000L;
            case 2:
                return 3600000L;
            case 3:
                return 60000L;
            case 4:
                return 1000L;
            default:
                return 1L;
        }
    }
}

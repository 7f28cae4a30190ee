/*
 * Static stopwatch helpers for millisecond and nanosecond laps, plus calendar-day comparison,
 * day-bound setting, day arithmetic and date formatting. Each clock keeps a start mark and a last
 * mark in shared static Long fields. The first lap or log call with no start mark sets both marks
 * and then yields 0 or logs only the label. Later calls measure from the last mark, or from the
 * start mark when fromStart is true, and then advance the last mark. Day bounds take their
 * Calendar field numbers and values from decodeInt, which reads a key table built in the static
 * initializer.
 */
package com;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class TimeUtil
{
    /**
     * These marks are null until markStartMillis or the first lap, and resetMillis sets them back
     * to null.
     */
    private static Long startMillis;
    private static Long lastMillis;
    private static Long startNanos;
    private static Long lastNanos;
    /**
     * Table filled once in the static initializer; decodeInt XORs its entries with per-call keys.
     */
    private static final long seedKeys[];
    /**
     * Lazily filled cache of decoded ints, one slot per table entry.
     */
    private static final Integer decodeCache[];

    public static Long getStartMillis() {
        return TimeUtil.startMillis;
    }
    
    public static Long getLastMillis() {
        return TimeUtil.lastMillis;
    }
    
    public static void markStartMillis() {
        // Sets both marks to the same instant, so the next lap gives the same value whichever mark
        // it measures from.
        TimeUtil.lastMillis = TimeUtil.startMillis = currentMillis();
    }
    
    public static long elapsedMillis() {
        return lapMillis(false);
    }
    
    public static long lapMillis(final boolean fromStart) {
        // When getMode() returns non-null, no time is read, the marks stay untouched and 0 is
        // returned.
        if (SwingHelper.getMode() == null) {
            if (TimeUtil.startMillis != null) {
                final long currentMillis = currentMillis();
                // For example, with the start mark at 1000, the last mark at 1500 and now at 1800,
                // fromStart gives 800 and otherwise 300; either way the last mark becomes 1800.
                final long elapsed = fromStart ? (currentMillis - TimeUtil.startMillis) : (currentMillis - TimeUtil.lastMillis);
                TimeUtil.lastMillis = currentMillis;
                return elapsed;
            }
            // With no start mark yet, this starts the clock and the call reports 0.
            markStartMillis();
        }
        return 0L;
    }
    
    public static void logElapsedMillis() {
        logElapsedMillisLap(false);
    }
    
    public static void logElapsedMillisLabel(final String label) {
        logMillis(false, label);
    }
    
    public static void logElapsedMillisLap(final boolean fromStart) {
        logMillis(fromStart, "");
    }
    
    public static void logMillis(final boolean fromStart, final String label) {
        final String mode = SwingHelper.getMode();
        // When mode is null and there is no start mark, the label is logged alone and the clock
        // starts. When mode is null and a start mark exists, control breaks out to log a lap. When
        // mode is non-null, the first-call branch is skipped and a lap is logged from the existing
        // marks.
        Label_0093: {
            if (mode == null) {
                if (TimeUtil.startMillis != null) {
                    break Label_0093;
                }
                ErrorReporter.log(TimeUtil.class, label + "", new Object[0]);
                markStartMillis();
            }
            if (mode == null) {
                return;
            }
        }
        final long currentMillis = currentMillis();
        // The elapsed milliseconds are appended directly to the label, and the last mark advances
        // as in lapMillis.
        ErrorReporter.log(TimeUtil.class, label + (fromStart ? (currentMillis - TimeUtil.startMillis) : (currentMillis - TimeUtil.lastMillis)), new Object[0]);
        TimeUtil.lastMillis = currentMillis;
    }
    
    public static void resetMillis() {
        TimeUtil.lastMillis = (TimeUtil.startMillis = null);
    }
    
    public static Long getStartNanos() {
        return TimeUtil.startNanos;
    }
    
    public static Long getLastNanos() {
        return TimeUtil.lastNanos;
    }
    
    public static void markStartNanos() {
        TimeUtil.lastNanos = TimeUtil.startNanos = nanoTime();
    }
    
    public static long elapsedNanos() {
        return lapNanos(false);
    }
    
    /**
     * Same rules as lapMillis, applied to the nanosecond marks; System.nanoTime values only make
     * sense as differences, never as times of day.
     */
    public static long lapNanos(final boolean fromStart) {
        if (SwingHelper.getMode() == null) {
            if (TimeUtil.startNanos != null) {
                final long nanoTime = nanoTime();
                final long elapsed = fromStart ? (nanoTime - TimeUtil.startNanos) : (nanoTime - TimeUtil.lastNanos);
                TimeUtil.lastNanos = nanoTime;
                return elapsed;
            }
            markStartNanos();
        }
        return 0L;
    }
    
    public static void logNanos() {
        logNanosLap(false);
    }
    
    public static void logNanosLabel(final String label) {
        logNanosWithLabel(false, label);
    }
    
    public static void logNanosLap(final boolean fromStart) {
        logNanosWithLabel(fromStart, "");
    }
    
    public static void logNanosWithLabel(final boolean fromStart, final String label) {
        // Mirrors logMillis on the nanosecond marks.
        final String mode = SwingHelper.getMode();
        Label_0092: {
            if (mode == null) {
                if (TimeUtil.startNanos != null) {
                    break Label_0092;
                }
                ErrorReporter.log(TimeUtil.class, label + "", new Object[0]);
                markStartNanos();
            }
            if (mode == null) {
                return;
            }
        }
        final long nanoTime = nanoTime();
        ErrorReporter.log(TimeUtil.class, label + (fromStart ? (nanoTime - TimeUtil.startNanos) : (nanoTime - TimeUtil.lastNanos)), new Object[0]);
        TimeUtil.lastNanos = nanoTime;
    }
    
    public static void resetNanos() {
        TimeUtil.lastNanos = (TimeUtil.startNanos = null);
    }
    
    public static long currentMillis() {
        return System.currentTimeMillis();
    }
    
    public static long nanoTime() {
        return System.nanoTime();
    }
    
    public static Date now() {
        return new Date(currentMillis());
    }
    
    public static boolean isSameDay(final Date date, final Date otherDate) {
        // A null date throws NullPointerException at getTime.
        return isSameDayMillis(date.getTime(), otherDate.getTime());
    }
    
    public static boolean isSameDayMillis(final Long millis, final Long otherMillis) {
        // Uses a fresh Calendar in the default time zone and locale, moved to millis for the
        // comparison.
        final Calendar instance = Calendar.getInstance();
        final Date time = instance.getTime();
        instance.setTimeInMillis(millis);
        final boolean sameDayAtMillis = isSameDayAtMillis(instance, otherMillis);
        instance.setTime(time);
        return sameDayAtMillis;
    }
    
    public static boolean isSameDayAt(final Calendar calendar, final Date date) {
        return isSameDayAtMillis(calendar, date.getTime());
    }
    
    public static boolean isSameDayAtMillis(final Calendar calendar, final Long otherMillis) {
        final String mode = SwingHelper.getMode();
        final long originalMillis = calendar.getTimeInMillis();
        final String currentMode = mode;
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The calendar is moved to otherMillis to read its fields; every return path sets it back
        // to originalMillis.
        calendar.setTimeInMillis(otherMillis);
        int compared = year;
        int other = calendar.get(Calendar.YEAR);
        // With mode null, a year or month mismatch returns false early and matching days give
        // true. For example, 23:30 and 00:30 on the next day differ in DAY_OF_MONTH and give
        // false. With mode non-null both blocks are skipped, so only the years are compared at the
        // end.
        if (currentMode == null) {
            if (compared != other) {
                compared = 0;
                calendar.setTimeInMillis(originalMillis);
                return compared != 0;
            }
            compared = month;
            other = calendar.get(Calendar.MONTH);
        }
        if (currentMode == null) {
            if (compared != other) {
                compared = 0;
                calendar.setTimeInMillis(originalMillis);
                return compared != 0;
            }
            compared = day;
            if (currentMode != null) {
                calendar.setTimeInMillis(originalMillis);
                return compared != 0;
            }
            other = calendar.get(Calendar.DAY_OF_MONTH);
        }
        if (compared != other) {
            compared = 0;
        }
        else {
            compared = 1;
        }
        calendar.setTimeInMillis(originalMillis);
        return compared != 0;
    }
    
    public static Date startOfDay(final Date time) {
        // Sets four fields on a default-zone calendar at time, using decoded field numbers and the
        // fixed values 0, 0, 0 and 1; the given Date is not modified.
        final Calendar instance = Calendar.getInstance();
        instance.setTime(time);
        instance.set(decodeInt(17741, 6183274106357341088L), 0);
        instance.set(decodeInt(29841, 2994919220093020788L), 0);
        instance.set(decodeInt(25136, 5339690990995897566L), 0);
        instance.set(decodeInt(9957, 8459939535672293379L), 1);
        return instance.getTime();
    }
    
    public static Date endOfDay(final Date time) {
        // Like startOfDay, except that both the field numbers and their values come from
        // decodeInt.
        final Calendar instance = Calendar.getInstance();
        instance.setTime(time);
        instance.set(decodeInt(27462, 5505792831978075565L), decodeInt(9962, 1428326353112610816L));
        instance.set(decodeInt(23242, 3930480826444039213L), decodeInt(24716, 3981677769103015520L));
        instance.set(decodeInt(4559, 1425535564778868512L), decodeInt(29935, 8169139651951520263L));
        instance.set(decodeInt(25749, 4130667496479652476L), decodeInt(26405, 643755650370369985L));
        return instance.getTime();
    }
    
    public static void addDay(final Calendar calendar) {
        addDays(calendar, 1);
    }
    
    public static void subtractDay(final Calendar calendar) {
        addDays(calendar, -1);
    }
    
    public static void addDays(final Calendar calendar, final int days) {
        // On a lenient calendar, the default, a day past the month end rolls over when the time is
        // next computed; for example, 31 January plus 1 becomes 1 February, and a day below 1 goes
        // back into the previous month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + days);
    }
    
    public static String formatNow(final String pattern) {
        return formatDate(pattern, new Date());
    }
    
    public static String formatDate(final String pattern, final Date date) {
        // A new SimpleDateFormat is built on each call, in the default locale and time zone; an
        // invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(date);
    }

    /** The time in the default date and time format (the mail settings test's subject). */
    public static String format(final long millis) {
        return java.text.DateFormat.getDateTimeInstance().format(new Date(millis));
    }
    
    // resolves an encoded int constant from the key table, caching the result
    private static int decodeInt(final int index, final long key) {
        // The slot is the low 15 bits of key XOR 0x1EEF XOR index, and it must fall within the
        // 12-entry tables or the array access throws.
        final int slot = (int)(key & 0x7FFFL) ^ 0x1EEF ^ index;
        // Each slot is decoded once; later calls that hit the same slot return the cached value,
        // whatever key they pass.
        if (TimeUtil.decodeCache[slot] == null) {
            TimeUtil.decodeCache[slot] = (int)(TimeUtil.seedKeys[slot] ^ key);
        }
        return TimeUtil.decodeCache[slot];
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        try {
            // Every 8-byte chunk read below is XORed with this mask before it is stored.
            final long mask = 2846972290367792592L;
            final long[] values = new long[12];
            int index = 0;
            // the key table is stored as two strings of 8-byte big-endian chunks
            for (final String data : new String[] { "", "" }) {
                int offset = 0;
                do {
                    final byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                    offset += 8;
                    // Each byte is masked with 0xFF before shifting, so the sign extension of
                    // negative bytes cannot spill into higher bits.
                    values[index++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
                            | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
                            | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL) ^ mask;
                } while (offset < data.length());
            }
            seedKeys = values;
            decodeCache = new Integer[12];
            // The marks start null, so the first lap or log call on each clock starts it.
            TimeUtil.startMillis = null;
            TimeUtil.lastMillis = null;
            TimeUtil.startNanos = null;
            TimeUtil.lastNanos = null;
        }
        catch (Throwable thrown) {
            // Any failure while building the table is rethrown unchanged, so the initialization of
            // TimeUtil fails.
            throw sneakyThrow(thrown);
        }
    }
}

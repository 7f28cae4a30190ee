package unnamed;

/** Formats the values the details panel shows. */
final class TextFormat {

    private TextFormat() {
    }

    /** A percentage with one decimal. */
    static String formatPercent(float percent) {
        return String.format("%.1f%%", percent);
    }

    /** A duration in milliseconds as minutes and seconds. */
    static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }
}

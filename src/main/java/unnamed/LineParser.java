package unnamed;

/** Splits the text a monitored server returns for a listing into its lines. */
public final class LineParser {
    private LineParser() {
    }

    public static String[] splitDump(String text) {
        return text.split("\r?\n");
    }
}

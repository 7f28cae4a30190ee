package unnamed;

// Owner of ColumnWidthTable; also the guard holder it reads: a non-null flag keeps all its column widths.
class SessionInfo {
    private static final String FLAG = "";

    static String getFlag() {
        return FLAG;
    }
}

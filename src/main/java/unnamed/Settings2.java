package unnamed;

// Owner of ClearSelectionMouseListener2 and KeyIdentityTable; its fields are reached only through StringDecoder keys.
class Settings2 {

    private static final String[] FLAGS = new String[0];

    // Guard read by its table and listener: non-null keeps their button check and column widths.
    static String[] getFlags() {
        return FLAGS;
    }
}

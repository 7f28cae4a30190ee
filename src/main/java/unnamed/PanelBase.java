package unnamed;

/** Guard holder read by the folder-node searches; no string table is set, so they take their search path. */
class PanelBase {
    private static String[] strings;

    static String[] getStrings() {
        return strings;
    }
}

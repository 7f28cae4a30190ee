package unnamed;

/**
 * Guard holder read by the folder-node searches, StatusBarPanel, PopupMenuMouseListener and
 * SmartBackspaceAction; no string table is set, so they take their working path.
 */
class PanelBase {
    private static String[] strings;

    static String[] getStrings() {
        return strings;
    }

    static String[] getStringTable() {
        return strings;
    }

    static String[] flowKeys() {
        return strings;
    }
}

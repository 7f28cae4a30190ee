package unnamed;

/**
 * Guard holder read by the folder-node searches, StatusBarPanel, PopupMenuMouseListener and
 * SmartBackspaceAction and SelectableTable; no string table is set, so they take their working path.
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

    static String[] getLabels() {
        return strings;
    }
}

package unnamed;

/** Guard holder read by SessionTableModel: its null marker keeps the model on its working path. */
class CustomTable {

    static String flowMarker() {
        return null;
    }
}

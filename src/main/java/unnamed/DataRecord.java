package unnamed;

/** A named record of the monitor (ConfigHolder2's handler, RecordParser and DataTableCellRenderer read its name). */
public class DataRecord {
    String name;

    public String getName() {
        return name;
    }
}

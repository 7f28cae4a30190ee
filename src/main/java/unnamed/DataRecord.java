package unnamed;

/** A named record of the monitor (ConfigHolder2's handler, RecordParser and DataTableCellRenderer read its name; the renderer also shows its time, value and details). */
public class DataRecord {
    String name;
    long time;
    long value;
    RecordDetails details;

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public long getValue() {
        return value;
    }

    public RecordDetails getDetails() {
        return details;
    }
}

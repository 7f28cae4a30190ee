package unnamed;

/** An entry of a RecordTableModel (a value and a name, read only through StringDecoder keys). */
public class RecordTableEntry {
}

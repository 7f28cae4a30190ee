package unnamed;

/** The byte counts of one connection, kept in ChartModel's cache map under the connection's key (RecordParser). */
public class RecordStats {
    long count;
    long maxCount;

    public long getCount() {
        return count;
    }

    public long getMaxCount() {
        return maxCount;
    }
}

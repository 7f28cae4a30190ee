package unnamed;

/** A row of the monitor's tables (StatsPanel2's items, StyledTable's cells); its members are read only through StringDecoder keys. */
class ReflectiveRecord {
}

package unnamed;

/** A row of the monitor's tables (ServerStatsPanel's items, StyledTable's cells); its members are read only through StringDecoder keys. */
class ReflectiveRecord {
}

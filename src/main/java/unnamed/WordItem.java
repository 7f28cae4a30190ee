package unnamed;

/**
 * A row of the monitor's process list (ServerStatsPanel's terms: a name, a number, two texts and a share);
 * its fields are read only through StringDecoder keys.
 */
public class WordItem {
}

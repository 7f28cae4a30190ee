package unnamed;

/**
 * A named request of a chart model (ChartModel.requests, ServerStatsPanel's chart words); its name and
 * amounts are read only through StringDecoder keys.
 */
public class Token {
}

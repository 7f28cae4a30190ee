package unnamed;

/** Series of values a HistogramLabel draws; its lists are read only through StringDecoder keys. */
public class ValueSeries {
}

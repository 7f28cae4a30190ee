package unnamed;

/** Status of a chart model (ChartModel.status); no member of it is called. */
public class ChartStatus {
}

package unnamed;

/** A handler a chart model keeps by key (ChartModel.putHandler/getHandler); no member of it is called. */
public class Handler {
}

package unnamed;

/** A channel of a chart model (ChartModel.getChannel); its id is set through a StringDecoder key. */
public class ChartChannel {
}

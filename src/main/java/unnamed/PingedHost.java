package unnamed;

/** A pinged host: its echo state and the chart model its replies go to. */
class PingedHost {
    final PingResult result = new PingResult();
    final ChartModel model;

    PingedHost(ChartModel model) {
        this.model = model;
    }

    static PingResult getResult(PingedHost node) {
        return node.result;
    }
}

package unnamed;

/** A pinged host: its echo state and the chart model its replies go to. */
class HeaderNode {
    final PingResult result = new PingResult();
    final ChartModel model;

    HeaderNode(ChartModel model) {
        this.model = model;
    }

    static PingResult getResult(HeaderNode node) {
        return node.result;
    }
}

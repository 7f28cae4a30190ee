package unnamed;

import javax.swing.JPanel;

/** A view of the details panel refreshed with the model and player it shows; how it draws them is not in the sources. */
class StatsView extends JPanel {
    ChartModel model;
    String playerId;

    StatsView() {
        setOpaque(false);
    }

    void refresh(ChartModel model, String playerId) {
        this.model = model;
        this.playerId = playerId;
        repaint();
    }
}

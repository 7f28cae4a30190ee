package unnamed;

import javax.swing.JPanel;

/** The main window's action panel: the details panel hands it the model and player it shows (setChallengeData). */
class ActionPanel extends JPanel {
    ChartModel model;
    String playerId;

    void setChallengeData(ChartModel model, String playerId) {
        this.model = model;
        this.playerId = playerId;
        repaint();
    }
}

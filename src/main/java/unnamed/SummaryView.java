package unnamed;

import javax.swing.JPanel;

/** The summary view of the details panel, refreshed with the model it shows; how it draws it is not in the sources. */
class SummaryView extends JPanel {
    ChartModel model;

    SummaryView() {
        setOpaque(false);
    }

    void refresh(ChartModel model) {
        this.model = model;
        repaint();
    }
}

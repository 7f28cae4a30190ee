package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Click listener of a HistogramLabel. The tree holds no action for a click on the chart, so a
 * click only redraws the label.
 */
class ClickHandler extends MouseAdapter {
    final HistogramLabel owner;

    ClickHandler(HistogramLabel owner) {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        owner.repaint();
    }
}

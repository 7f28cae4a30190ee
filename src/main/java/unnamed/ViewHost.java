package unnamed;

import javax.swing.JPanel;

/** View of a pinged host: PingHandler refreshes it after each reply and keeps its history. */
class ViewHost extends JPanel {
    final HistoryFile history;

    ViewHost(HistoryFile history) {
        this.history = history;
    }

    void refresh() {
        revalidate();
        repaint();
    }
}

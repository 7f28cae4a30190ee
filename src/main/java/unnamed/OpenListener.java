package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The details panel's open button: shows the panel's details (its labels view). */
class OpenListener implements ActionListener {
    final DetailsPanel panel;

    OpenListener(DetailsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.relayoutHeader();
    }
}

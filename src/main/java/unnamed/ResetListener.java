package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The details panel's flat buttons: set the status button back to its default. */
class ResetListener implements ActionListener {
    final DetailsPanel panel;

    ResetListener(DetailsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.refreshStatus(false);
    }
}

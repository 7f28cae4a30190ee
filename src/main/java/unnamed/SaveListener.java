package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The details panel's status button: marks the status active. */
class SaveListener implements ActionListener {
    final DetailsPanel panel;

    SaveListener(DetailsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.refreshStatus(true);
    }
}

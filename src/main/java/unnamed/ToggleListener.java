package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The details panel's action button: switches between its content view and its labels view. */
class ToggleListener implements ActionListener {
    final DetailsPanel panel;

    ToggleListener(DetailsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (panel.labelPanel.getParent() == panel.bodyPanel) {
            panel.relayoutBody();
        } else {
            panel.relayoutFooter();
        }
    }
}

package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The details panel's reset button: back to the view the panel opens with. */
class ClearListener implements ActionListener {
    final DetailsPanel panel;

    ClearListener(DetailsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.relayoutBody();
    }
}

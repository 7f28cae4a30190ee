package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The details button: opens the properties frame for the selected folder or session. */
class DetailsButtonListener implements ActionListener {
    final FileManagerPanel panel;

    DetailsButtonListener(FileManagerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.renameSelected();
    }
}

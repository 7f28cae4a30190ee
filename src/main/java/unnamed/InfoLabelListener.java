package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The status link at the foot of the session manager: shows the status again. */
class InfoLabelListener implements ActionListener {
    final FileManagerPanel panel;

    InfoLabelListener(FileManagerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.updateStatus(false);
    }
}

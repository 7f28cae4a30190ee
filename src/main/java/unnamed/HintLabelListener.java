package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The hint link at the foot of the session manager: a click puts the hint away. */
class HintLabelListener implements ActionListener {
    final FileManagerPanel panel;

    HintLabelListener(FileManagerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.hintLabel.setVisible(false);
    }
}

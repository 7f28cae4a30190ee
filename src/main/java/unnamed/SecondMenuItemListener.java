package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The "new" menu's session item: opens the properties frame of a new session in the selected folder. */
class SecondMenuItemListener implements ActionListener {
    final FileManagerPanel panel;

    SecondMenuItemListener(FileManagerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.moveSelected();
    }
}

package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The reload button of the session manager's tool bar. */
class ToolButtonListener implements ActionListener {
    final FileManagerPanel panel;

    ToolButtonListener(FileManagerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.reloadTree();
    }
}

package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/** The option box in the session manager's tool bar: the tree is read again with the option. */
class ReloadTreeListener implements ActionListener {
    final FileManagerPanel panel;
    final JCheckBox checkBox;

    ReloadTreeListener(FileManagerPanel panel, JCheckBox checkBox) {
        this.panel = panel;
        this.checkBox = checkBox;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.reloadTree();
    }
}

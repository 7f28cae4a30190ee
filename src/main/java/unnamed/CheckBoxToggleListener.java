package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/** The option box at the foot of the session manager: the tree is read again with the option. */
class CheckBoxToggleListener implements ActionListener {
    final FileManagerPanel panel;
    final JCheckBox checkBox;

    CheckBoxToggleListener(FileManagerPanel panel, JCheckBox checkBox) {
        this.panel = panel;
        this.checkBox = checkBox;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.reloadTree();
    }
}

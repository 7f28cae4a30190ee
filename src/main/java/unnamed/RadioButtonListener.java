package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The session manager's view button: it stays selected while the tree is shown. */
class RadioButtonListener implements ActionListener {
    final FileManagerPanel panel;
    final com.SelectableItem button;

    RadioButtonListener(FileManagerPanel panel, com.SelectableItem button) {
        this.panel = panel;
        this.button = button;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        button.setSelected(true);
    }
}

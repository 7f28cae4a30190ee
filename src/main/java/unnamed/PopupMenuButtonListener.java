package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPopupMenu;

/** The "new" button: drops its menu down below it. */
class PopupMenuButtonListener implements ActionListener {
    final FileManagerPanel panel;
    final JPopupMenu menu;
    final JButton button;

    PopupMenuButtonListener(FileManagerPanel panel, JPopupMenu menu, JButton button) {
        this.panel = panel;
        this.menu = menu;
        this.button = button;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        menu.show(button, 0, button.getHeight());
    }
}

package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A new sort order in the session manager: the tree is read again in that order. */
class SortBoxListener implements ActionListener {
    final FileManagerPanel panel;

    SortBoxListener(FileManagerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.reloadTree();
    }
}

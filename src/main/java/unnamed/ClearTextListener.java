package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The clear button at the end of the filter field: empties the field, so the whole tree shows again. */
class ClearTextListener implements ActionListener {
    final FileManagerPanel panel;

    ClearTextListener(FileManagerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.pathField.setText("");
    }
}

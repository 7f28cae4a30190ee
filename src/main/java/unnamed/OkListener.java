package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** OK of the connection editor: checks and saves the connection. */
class OkListener implements ActionListener {
    final ConnectionDialog dialog;

    OkListener(ConnectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        dialog.save();
    }
}

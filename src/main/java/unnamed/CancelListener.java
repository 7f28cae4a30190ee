package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Cancel of the connection editor: closes it without saving. */
class CancelListener implements ActionListener {
    final ConnectionDialog dialog;

    CancelListener(ConnectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        dialog.setVisible(false);
    }
}

package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Closes the session properties frame. */
class ClosePropertiesAction implements ActionListener {
    final SessionPropertiesFrame frame;

    ClosePropertiesAction(SessionPropertiesFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        frame.setVisible(false);
    }
}

package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Writes the pages into the session, opens it and closes the frame. */
class OpenSessionAction implements ActionListener {
    final SessionPropertiesFrame frame;

    OpenSessionAction(SessionPropertiesFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        try {
            frame.loadDocument(frame.document, true);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

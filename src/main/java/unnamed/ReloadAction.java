package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Writes the pages into the open session and opens it again, keeping the frame. */
class ReloadAction implements ActionListener {
    final SessionPropertiesFrame frame;

    ReloadAction(SessionPropertiesFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        try {
            frame.loadDocument(frame.document, false);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

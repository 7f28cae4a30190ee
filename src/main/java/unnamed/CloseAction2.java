package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Closes the session properties frame. */
class CloseAction2 implements ActionListener {
    final MainFrame frame;

    CloseAction2(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        frame.setVisible(false);
    }
}

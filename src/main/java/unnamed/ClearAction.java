package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// The log window's third button: empties the log.
class ClearAction implements ActionListener {
    final LogWindow window;

    ClearAction(LogWindow window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (window.logArea != null) {
            window.logArea.setText("");
        }
    }
}

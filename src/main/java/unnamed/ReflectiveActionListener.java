package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// The log window's first button: starts the controller's work.
class ReflectiveActionListener implements ActionListener {
    final LogWindow window;

    ReflectiveActionListener(LogWindow window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        window.startWorker();
    }
}

package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// The log window's first button: starts the controller's work.
class StartWorkerListener implements ActionListener {
    final LogWindow window;

    StartWorkerListener(LogWindow window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        window.startWorker();
    }
}

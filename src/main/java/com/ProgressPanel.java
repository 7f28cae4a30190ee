package com;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * A panel whose progress a timer advances step by step once it is pressed (PressHandler, RepaintActionListener),
 * repainting it as it goes; once the progress is full, each tick tells the callback. A locked panel ignores presses.
 */
class ProgressPanel extends JPanel {
    private static final int TICK_MS = 20;

    int progress;
    boolean locked;
    final Callback callback;
    private Timer timer;

    ProgressPanel(Callback callback) {
        this.callback = callback;
        addMouseListener(new PressHandler(this));
    }

    /** Starts the progress from the beginning. */
    void handlePress() {
        progress = 0;
        if (timer == null) {
            timer = new Timer(TICK_MS, new RepaintActionListener(this));
        }
        timer.restart();
    }

    /** Told when the progress is full. */
    interface Callback {
        void done();
    }
}

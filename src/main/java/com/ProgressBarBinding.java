package com;

import javax.swing.JProgressBar;
import javax.swing.SwingWorker;

/**
 * A background job shown on a progress bar: the bar follows the progress that the job reports, and is full once
 * the job is done.
 */
public class ProgressBarBinding {
    private final SwingWorker worker;
    private final JProgressBar bar;

    public ProgressBarBinding(SwingWorker worker, JProgressBar bar) {
        this.worker = worker;
        this.bar = bar;
        worker.addPropertyChangeListener(new TaskPropertyListener(this));
    }

    void update() {
        bar.setValue(worker.isDone() ? bar.getMaximum() : worker.getProgress());
    }
}

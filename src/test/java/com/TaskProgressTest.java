package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.junit.jupiter.api.Test;

class TaskProgressTest {
    @Test
    void barFollowsTheJobUntilItIsDone() throws Exception {
        JProgressBar bar = new JProgressBar(0, 100);
        SwingWorker worker = new SwingWorker() {
            @Override
            protected Object doInBackground() {
                setProgress(40);
                return null;
            }
        };
        new ProgressBarBinding(worker, bar);
        worker.execute();
        worker.get();
        for (int i = 0; i < 200 && bar.getValue() != 100; i++) {
            Thread.sleep(10);
            SwingUtilities.invokeAndWait(() -> { });
        }
        assertEquals(100, bar.getValue());
    }
}

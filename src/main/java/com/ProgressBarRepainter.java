/*
 * A Runnable that repaints the given progress bar when run, and keeps the ProgressBarUpdater it
 * was passed.
 */
package com;

import javax.swing.JProgressBar;

class ProgressBarRepainter implements Runnable {
    final JProgressBar progressBar;
    final ProgressBarUpdater updater;

    ProgressBarRepainter(ProgressBarUpdater progressbarupdater, JProgressBar bar) {

        updater = progressbarupdater;
        progressBar = bar;
    }

    @Override
    public void run() {
        progressBar.repaint();
    }
}

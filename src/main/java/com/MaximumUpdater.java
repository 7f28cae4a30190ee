/*
 * Sets the maximum of a TaskProgressDialog's progress bar when run, holding the dialog and value
 * so the change can be queued as a Runnable.
 */
package com;

class MaximumUpdater implements Runnable {
    final int maximum;
    final TaskProgressDialog dialog;

    MaximumUpdater(TaskProgressDialog dispatcher, int n) {
        super();
        this.dialog = dispatcher;
        this.maximum = n;
    }

    @Override
    public void run() {
        TaskProgressDialog.getProgressBar(this.dialog).setMaximum(this.maximum);
    }
}

/*
 * Wraps one OutputTextView so that each run of the task calls its refresh method.
 */
package com;

class RefreshTask implements Runnable {

    final OutputTextView worker;

    @Override
    public void run() {
        worker.refresh();
    }

    RefreshTask(OutputTextView worker) {
        this.worker = worker;
    }
}

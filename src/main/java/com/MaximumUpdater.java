package com;

class MaximumUpdater implements Runnable {
    final int maximum;
    final MethodDispatcher dialog;

    MaximumUpdater(MethodDispatcher dispatcher, int n) {
        super();
        this.dialog = dispatcher;
        this.maximum = n;
    }

    @Override
    public void run() {
        MethodDispatcher.getProgressBar(this.dialog).setMaximum(this.maximum);
    }
}

package com;

class RefreshTask implements Runnable {

    final Worker worker;

    @Override
    public void run() {
        worker.refresh();
    }

    RefreshTask(Worker worker) {
        this.worker = worker;
    }
}

package com;

class TaskRunner implements Runnable {
    final ActionHost host;

    TaskRunner(ActionHost actionHost) {
        this.host = actionHost;
    }

    @Override
    public void run() {
        this.host.runTask();
    }
}

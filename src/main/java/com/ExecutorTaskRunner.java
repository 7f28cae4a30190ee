package com;

/** Runs the action of an {@link ExecutorTask}'s target on the executor's thread. */
class ExecutorTaskRunner implements Runnable {
    final ExecutorTask task;

    ExecutorTaskRunner(ExecutorTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.owner.action.run();
    }
}

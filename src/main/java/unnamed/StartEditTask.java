package unnamed;

/** DelayedInvokeThread's task: starts renaming the selected row, as RefreshTask2 does for DelayedRefresher. */
class StartEditTask implements Runnable {
    final DelayedInvokeThread thread;

    StartEditTask(DelayedInvokeThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        RefreshTask2.startEditing(thread.owner);
    }
}

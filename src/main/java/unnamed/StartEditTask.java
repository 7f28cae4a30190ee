package unnamed;

/** DelayedInvokeThread's task: starts renaming the selected row, as StartRenameTask does for DelayedRefresher. */
class StartEditTask implements Runnable {
    final DelayedInvokeThread thread;

    StartEditTask(DelayedInvokeThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        StartRenameTask.startEditing(thread.owner);
    }
}

package unnamed;

// Queued when the log window is built: starts the controller's work.
class TargetRunner implements Runnable {
    final LogWindow window;

    TargetRunner(LogWindow window) {
        this.window = window;
    }

    @Override
    public void run() {
        window.startWorker();
    }
}

package unnamed;

// Run when the log window is shown: brings its status up to date.
class LogWindowUpdateTask implements Runnable {
    final LogWindow window;

    LogWindowUpdateTask(LogWindow window) {
        this.window = window;
    }

    @Override
    public void run() {
        window.updateDisplay();
    }
}

package unnamed;

// Run when the log window is shown: brings its status up to date.
class ShowTask2 implements Runnable {
    final LogWindow window;

    ShowTask2(LogWindow window) {
        this.window = window;
    }

    @Override
    public void run() {
        window.updateDisplay();
    }
}

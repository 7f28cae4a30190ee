package unnamed;

// Polled by the scheduler: shows the controller's current status in the log window.
class PropertyHandler implements Runnable {
    final LogWindow window;

    PropertyHandler(LogWindow window) {
        this.window = window;
    }

    @Override
    public void run() {
        window.updateDisplay();
    }
}

package unnamed;

// Appends a line of text to the log window on the event thread.
class TextUpdateTask implements Runnable {
    final LogWindow window;
    final String text;

    TextUpdateTask(LogWindow window, String text) {
        this.window = window;
        this.text = text;
    }

    @Override
    public void run() {
        window.appendText(text);
    }
}

package unnamed;

class EmptyRunnable implements Runnable {
    final ClosingTask owner;

    EmptyRunnable(ClosingTask closingTask) {
        this.owner = closingTask;
    }

    public void run() {
        // This is purposedly left blank.
    }
}

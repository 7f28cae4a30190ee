/*
 * Runnable whose run calls the static Refresher.refresh each time.
 */
package unnamed;

class RefreshTask5 implements Runnable {
    final ClosingTask owner;

    RefreshTask5(ClosingTask task) {
        owner = task;
    }

    @Override
    public void run() {
        Refresher.refresh();
    }
}

/*
 * A Runnable that keeps a Filter reference and does nothing when run.
 */
package unnamed;

class EmptyTask implements Runnable {

    final Filter filter;

    EmptyTask(Filter filter) {
        this.filter = filter;
    }

    @Override
    public void run() {
    }
}

/*
 * Runnable that, when run, tells the refresher owner's host that the split state of that owner has
 * changed.
 */
package com;

class AsyncRunner implements Runnable {
    final PropertyRefresher refresher;

    AsyncRunner(PropertyRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        refresher.owner.getHost().fireSplitStateChanged(refresher.owner);
    }
}

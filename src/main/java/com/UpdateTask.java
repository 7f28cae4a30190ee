/*
 * Runnable that, when run, reads the target's updater and value and applies the value.
 */
package com;

class UpdateTask implements Runnable {
    final UpdateTarget target;

    UpdateTask(UpdateTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
        UpdateTarget.getUpdater(target).apply(UpdateTarget.getValue(target));
    }
}

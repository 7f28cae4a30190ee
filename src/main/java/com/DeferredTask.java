/*
 * A StyleOverlay tied to an outer Fragment that removes itself from that Fragment's task
 * collection when it is cancelled.
 */
package com;

class DeferredTask
extends StyleOverlay {
    final Fragment owner;

    DeferredTask(Fragment outer, Fragment fragment, int n, int n2, TextStyle annotation) {
        super(fragment, n, n2, annotation);
        this.owner = outer;
    }

    @Override
    protected void onCancel() {
        // The removal runs while holding the outer Fragment's monitor.
        synchronized (this.owner) {
            Fragment.getTasks(this.owner).remove(this);
        }
    }
}

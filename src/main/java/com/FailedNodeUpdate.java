/*
 * Runnable that marks the load request's node as failed, stores the error on it and reports the
 * change to the model, then fires the load-failed notification.
 */
package com;

class FailedNodeUpdate implements Runnable {

    final NodeLoadTask owner;
    final Throwable failure;

    FailedNodeUpdate(NodeLoadTask owner, Throwable failure) {
        this.owner = owner;
        this.failure = failure;
    }

    @Override
	public void run() {
        synchronized(this.owner.request.model.lock) {
            this.owner.request.node.setState(LoadState.failed);
            this.owner.request.node.setError(failure);
            this.owner.request.model.nodeChanged(this.owner.request.node);
        }
        // Fired after the lock is released, so failure listeners run without holding the model
        // lock.
        this.owner.request.model.fireLoadFailed(this.owner.request.node, failure);
    }

}

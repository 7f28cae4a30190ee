/*
 * Runnable that finishes a successful node load. It inserts the loaded children under the
 * request's node starting at index 0. It then marks the node loaded and reports the change while
 * holding the model lock, and finally tells the model loading is done.
 */
package com;

import java.util.List;

class NodeLoadedUpdater implements Runnable {

    final NodeLoadTask owner;
    final List loadedChildren;

    NodeLoadedUpdater(NodeLoadTask owner, List loadedChildren) {
        this.owner = owner;
        this.loadedChildren = loadedChildren;
    }

    @Override
	public void run() {
        // Insertion is skipped for a null or empty list, but nodesLoaded below still receives that
        // same list, which may be null.
        if(this.loadedChildren != null && this.loadedChildren.size() > 0)
            this.owner.request.model.insertNodes(this.loadedChildren, this.owner.request.node, 0);
        Object lock = this.owner.request.model.lock;
        synchronized(lock) {
            this.owner.request.node.setState(LoadState.loaded);

            this.owner.request.model.nodeChanged(this.owner.request.node);
        }
        this.owner.request.model.nodesLoaded(this.owner.request.node, this.loadedChildren);
    }

}

/*
 * Runnable that finishes loading a lazy tree node: it may insert pending children, then marks the
 * node loaded and notifies the scheduler.
 */
package com;

import java.util.List;

class NodeUpdateTask implements Runnable {
    final Scheduler tree;
    final List pending, added;
    final LazyTreeNode node;
    NodeUpdateTask(Scheduler tree, List pending, List added, LazyTreeNode node) {
        this.tree = tree;
        this.pending = pending;
        this.added = added;
        this.node = node;
    }
    @Override
    public void run() {
		String[] flags = LazyTreeNode.flags();
		Object lock = pending;
		// Children are inserted at position 0, and the tree's lock is used instead of the pending
		// list, only when flags are present.
		if (flags != null) {
            if (pending != null && pending.size() > 0) {
                tree.updateNodes(added, false);
                tree.insertNodes(pending, node, 0);
            }
			lock = tree.lock;
		}
		synchronized (lock) {
        	node.setState(LoadState.loaded); 
        	tree.nodeChanged(node);
        }
        tree.nodesLoaded(node, pending);
    }
}

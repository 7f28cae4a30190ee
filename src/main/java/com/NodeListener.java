/*
 * Listens for task events for one target node on behalf of a Scheduler. When items change, it asks
 * the scheduler to run the target again with the stored recursive flag. On an error it removes
 * itself from the scheduler.
 */
package com;

import java.util.List;

class NodeListener extends TaskAdapter {
    final LazyTreeNode target;
    final boolean recursive;
    final Scheduler owner;
    NodeListener(Scheduler scheduler, LazyTreeNode checker, boolean recursive) {
        this.owner = scheduler;
        this.target = checker;
        this.recursive = recursive;
    }

    @Override
    public void onItemsChanged(LazyTreeNode checker, List list) {
        String[] labels = LazyTreeNode.labels();
        // When labels are available, events for other node ids are ignored and the listener
        // unregisters itself before rerunning, so it acts only once; with no labels it reacts to
        // every event and stays registered.
        if (labels != null) {
            if (!this.target.id().equals(checker.id())) {
                return;
            }
            this.owner.remove(this);
        }
        this.owner.run(this.target, this.recursive);
    }

    @Override
    public void onError(LazyTreeNode checker, Throwable throwable) {
        String[] labels = LazyTreeNode.labels();
        // With labels available, only an error for the target's id unregisters the listener;
        // without them any error does.
        if (labels != null) {
            if (!this.target.id().equals(checker.id())) {
                return;
            }
        }
        this.owner.remove(this);
    }
}

/*
 * Keeps a page container in step with its children. When a child is added or removed it first
 * registers or unregisters that child, if the watcher is recursive and the guard state is present.
 * It then refreshes the owner in every case.
 */
package com;

import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;

class ContainerWatcher extends ContainerAdapter {
    final PageContainer owner;
    final boolean recursive;

    ContainerWatcher(PageContainer container, boolean watchChildren) {
        super();
        owner = container;
        recursive = watchChildren;
    }

    @Override
    public void componentAdded(ContainerEvent event) {
        int[] guard = FadingComponent.guardState();
        // Child registration is skipped for non-recursive watchers or a null guard state, but the
        // refresh below still runs.
        if (recursive && guard != null) {
            owner.registerComponent(event.getComponent());
        }
        owner.refresh();
    }

    @Override
    public void componentRemoved(ContainerEvent event) {
        int[] guard = FadingComponent.guardState();
        if (recursive && guard != null) {
            owner.unregisterComponent(event.getComponent());
        }
        owner.refresh();
    }

}

/*
 * Empty base for TaskListener, so subclasses such as NodeListener override only the callbacks they
 * need.
 */
package com;

import java.util.List;

public abstract class TaskAdapter
implements TaskListener {
    @Override
    public void onStart(LazyTreeNode checker) {
    }

    @Override
    public void onItemsChanged(LazyTreeNode checker, List list) {
    }

    @Override
    public void onError(LazyTreeNode checker, Throwable throwable) {
    }
}

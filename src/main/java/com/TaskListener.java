/*
 * Callbacks for a LazyTreeNode process: its start, item changes and errors.
 */
package com;

import java.util.EventListener;
import java.util.List;

public interface TaskListener extends EventListener {
    void onStart(LazyTreeNode process);

    void onItemsChanged(LazyTreeNode process, List items);

    void onError(LazyTreeNode process, Throwable value);
}

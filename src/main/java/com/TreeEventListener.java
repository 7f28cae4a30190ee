/*
 * Callback contract for tree updates: a full reset, plus a node being added, removed or changed.
 */
package com;

public interface TreeEventListener {
   void onReset();

   void onAdded(LazyTreeNode checker);

    void onRemoved(LazyTreeNode checker);

   void onChanged(LazyTreeNode checker);
}

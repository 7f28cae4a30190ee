/*
 * Gives every TreeEventListener callback an empty body, so a subclass overrides only the reset,
 * add, remove or change events it cares about.
 */
package com;

public abstract class AbstractLifecycleListener implements TreeEventListener
{
    @Override
    public void onReset() {
    }
    
    @Override
    public void onAdded(final LazyTreeNode checker) {
    }
    
    @Override
    public void onRemoved(final LazyTreeNode checker) {
    }
    
    @Override
    public void onChanged(final LazyTreeNode checker) {
    }
}

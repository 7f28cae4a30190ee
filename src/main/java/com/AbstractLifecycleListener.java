package com;

public abstract class AbstractLifecycleListener implements TreeEventListener
{
    @Override
    public void onReset() {
    }
    
    @Override
    public void onAdded(final Checker checker) {
    }
    
    @Override
    public void onRemoved(final Checker checker) {
    }
    
    @Override
    public void onChanged(final Checker checker) {
    }
}

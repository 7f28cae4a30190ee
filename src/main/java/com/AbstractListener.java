/*
 * Implements ModelListener's remove, change and visit callbacks as empty methods, so subclasses
 * override only the callbacks they use.
 */
package com;

public abstract class AbstractListener implements ModelListener {

    @Override
    public void onRemove(int count) {}
    @Override
    public void onChange(int index, Object oldValue, Object changeType) {}
    @Override
    public void onVisit(int cursorPos) {}
}

/*
 * Adapts a ValueFilter to FileNode entries. accept2 casts its argument to FileNode and hands the
 * node's value to the delegate, which defaults to FilterRegistry.DEFAULT and can be replaced at
 * any time.
 */
package com;

public class DelegatingMatcher implements ValueFilter {

    protected ValueFilter delegate;

    public DelegatingMatcher() {
        this(FilterRegistry.DEFAULT);
    }

    public DelegatingMatcher(ValueFilter delegate) {
        this.delegate = delegate;
    }

    public ValueFilter getDelegate() {
        return delegate;
    }

    public void setDelegate(ValueFilter delegate) {
        this.delegate = delegate;
    }

    public boolean testEntry(FileNode entry) {
        return delegate.accept2(entry.getValue());
    }

    @Override
    public boolean accept2(Object obj) {
        // A non-null argument that is not a FileNode throws ClassCastException here, before the
        // delegate is reached.
        return testEntry((FileNode) obj);
    }
}

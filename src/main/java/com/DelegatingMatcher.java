package com;

public class DelegatingMatcher implements Filter2 {

    protected Filter2 delegate;

    public DelegatingMatcher() {
        this(FilterRegistry.DEFAULT);
    }

    public DelegatingMatcher(Filter2 delegate) {
        this.delegate = delegate;
    }

    public Filter2 getDelegate() {
        return delegate;
    }

    public void setDelegate(Filter2 delegate) {
        this.delegate = delegate;
    }

    public boolean testEntry(FileNode entry) {
        return delegate.accept2(entry.getValue());
    }

    @Override
    public boolean accept2(Object obj) {
        return testEntry((FileNode) obj);
    }
}

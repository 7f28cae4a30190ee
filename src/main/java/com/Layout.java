package com;

/** The two halves of a saved split layout. */
public class Layout {
    protected Object first;
    protected Object second;

    public Layout(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }
}

package com;

/** Result slot of a path segment's visit; the segment fills it only while enabled. */
public class VisitResult {
    public boolean enabled = true;
    public Object result;
}

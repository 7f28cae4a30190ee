package com;

/** Result slot of a path segment's visit; the segment fills it only while enabled. */
public class Holder2 {
    public boolean enabled = true;
    public Object result;
}

package com;

/** Context a ValueLabelPanel may be given; its callers pass none. */
public interface ContextHolder {
}

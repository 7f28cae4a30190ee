package com;

/**
 * A settings target that can be locked against changes.
 */
public interface Lockable {
}

package com;

/**
 * Told when a stored setting changes: the group, the key and the new value.
 */
public interface EventCallback {
    void forwardEvent(String group, String key, Object value);
}

/*
 * Extends DefaultHandler and Lockable with setters for a few state properties and one reset
 * operation.
 */
package com;

public interface Configurable extends DefaultHandler, Lockable {
    void setValue(int value);

    void setEnabled(boolean enabled);

    void setScale(float scale);

    void setTitle(String title);

    void reset();
}

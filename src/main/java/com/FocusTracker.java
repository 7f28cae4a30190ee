package com;

import java.awt.Component;

/**
 * Follows the focus of a component: told whether the focus is inside it.
 */
public interface FocusTracker {

    boolean isEnabled();

    boolean isRelated(Component tracked, Component focused);

    void setFlag(boolean focused);
}

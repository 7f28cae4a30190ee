package com;

import java.awt.Component;

/** Decides which components take part; the dialog's VisibilityFilter is one. */
public interface ComponentFilter {
    /** Returns true to keep the component. */
    boolean accept(Component component);
}

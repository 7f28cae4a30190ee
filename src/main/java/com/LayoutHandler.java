package com;

import java.awt.LayoutManager2;

/** A layout that works out where its components go in a LayoutState before it places them. */
public interface LayoutHandler extends LayoutManager2 {
    LayoutState getState();
}

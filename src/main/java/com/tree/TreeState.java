package com.tree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The expanded and the selected nodes of a tree, each node given as the texts of the nodes on its path.
 */
public class TreeState implements Serializable {
    private final List expanded = new ArrayList();
    private final List selected = new ArrayList();

    /** Paths (lists of node texts) of the expanded nodes. */
    public List getExpanded() {
        return expanded;
    }

    /** Paths (lists of node texts) of the selected nodes. */
    public List getSelected() {
        return selected;
    }
}

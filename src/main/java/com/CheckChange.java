package com;

import javax.swing.tree.DefaultMutableTreeNode;

/** A change of a node's check state in a check-box tree, as its listeners are told of it. */
public class CheckChange {
    private final DefaultMutableTreeNode node;
    private final CheckState oldState;
    private final CheckState newState;

    public CheckChange(DefaultMutableTreeNode node, CheckState oldState, CheckState newState) {
        this.node = node;
        this.oldState = oldState;
        this.newState = newState;
    }

    public DefaultMutableTreeNode getNode() {
        return node;
    }

    public CheckState getOldState() {
        return oldState;
    }

    public CheckState getNewState() {
        return newState;
    }
}

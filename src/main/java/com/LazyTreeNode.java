package com;

import java.util.UUID;

import javax.swing.tree.DefaultMutableTreeNode;

/** A tree node whose children are loaded in the background; it keeps its load state and error. */
public class LazyTreeNode extends DefaultMutableTreeNode {
    private static final String[] FLAGS = new String[0];

    private final String id = UUID.randomUUID().toString();
    private LoadState state = LoadState.waiting;
    private Throwable error;

    public String id() {
        return id;
    }

    public LoadState getState() {
        return state;
    }

    public void setState(LoadState state) {
        this.state = state;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public LazyTreeNode getNode() {
        return this;
    }

    /** Whether the node brings its own icon, so that renderers keep it. */
    public boolean hasOwnIcon() {
        return false;
    }

    /** Whether the node is shown dimmed: its last load failed. */
    public boolean isDimmed() {
        return state == LoadState.failed;
    }

    public static String[] getFlags() {
        return FLAGS;
    }

    public static String[] getNames() {
        return FLAGS;
    }

    public static String[] flags() {
        return FLAGS;
    }

    public static String[] labels() {
        return FLAGS;
    }
}

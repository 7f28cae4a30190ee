package com;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.swing.tree.DefaultTreeModel;

/**
 * Tree model whose nodes get their children in the background: the children provider runs on a
 * worker thread, the results enter the model on the event thread, and listeners hear of each load.
 */
public class Scheduler extends DefaultTreeModel {
    /** Guards the nodes' load states. */
    final Object lock = new Object();
    private final Function<LazyTreeNode, List> provider;
    private final List<TaskListener> listeners = new ArrayList<TaskListener>();

    public Scheduler(LazyTreeNode root, Function<LazyTreeNode, List> provider) {
        super(root);
        this.provider = provider;
    }

    public void addListener(TaskListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void remove(TaskListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private List<TaskListener> listeners() {
        synchronized (listeners) {
            return new ArrayList<TaskListener>(listeners);
        }
    }

    /** Starts loading the node's children unless they are loading already. */
    public void load(LazyTreeNode node) {
        synchronized (lock) {
            if (node.getState() == LoadState.loading) {
                return;
            }
            node.setState(LoadState.loading);
        }
        nodeChanged(node);
        for (TaskListener listener : listeners()) {
            listener.onStart(node);
        }
        Thread worker = new Thread(new NodeLoadTask(this, node, provider), "tree-loader");
        worker.setDaemon(true);
        worker.start();
    }

    /** Makes sure the node is loaded, waiting for a load under way; recursive goes on to its children. */
    public void run(LazyTreeNode node, boolean recursive) {
        synchronized (lock) {
            LoadState state = node.getState();
            if (state != LoadState.loaded) {
                addListener(new NodeListener(this, node, recursive));
                if (state == LoadState.loading) {
                    return;
                }
            }
        }
        if (node.getState() != LoadState.loaded) {
            load(node);
            return;
        }
        if (recursive) {
            for (int i = 0; i < node.getChildCount(); i++) {
                run((LazyTreeNode) node.getChildAt(i), true);
            }
        }
    }

    /** Tells the view that the nodes changed, in their structure or their look alone. */
    public void updateNodes(List nodes, boolean structure) {
        for (Object node : nodes) {
            if (structure) {
                nodeStructureChanged((LazyTreeNode) node);
            } else {
                nodeChanged((LazyTreeNode) node);
            }
        }
    }

    /** Inserts the nodes under the parent from the index on. */
    public void insertNodes(List nodes, LazyTreeNode parent, int index) {
        int[] indices = new int[nodes.size()];
        for (int i = 0; i < indices.length; i++) {
            parent.insert((LazyTreeNode) nodes.get(i), index + i);
            indices[i] = index + i;
        }
        nodesWereInserted(parent, indices);
    }

    public void nodesLoaded(LazyTreeNode node, List children) {
        for (TaskListener listener : listeners()) {
            listener.onItemsChanged(node, children);
        }
    }

    public void fireLoadFailed(LazyTreeNode node, Throwable error) {
        for (TaskListener listener : listeners()) {
            listener.onError(node, error);
        }
    }
}

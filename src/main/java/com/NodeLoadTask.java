package com;

import java.util.List;
import java.util.function.Function;

import javax.swing.SwingUtilities;

/** Loads a node's children on a worker thread and hands the result to the event thread. */
class NodeLoadTask implements Runnable {
    /** The node to load and the model it belongs to. */
    static final class Request {
        final Scheduler model;
        final LazyTreeNode node;

        Request(Scheduler model, LazyTreeNode node) {
            this.model = model;
            this.node = node;
        }
    }

    final Request request;
    private final Function<LazyTreeNode, List> provider;

    NodeLoadTask(Scheduler model, LazyTreeNode node, Function<LazyTreeNode, List> provider) {
        this.request = new Request(model, node);
        this.provider = provider;
    }

    @Override
    public void run() {
        Runnable update;
        try {
            update = new NodeLoadedUpdater(this, provider.apply(request.node));
        } catch (Throwable failure) {
            update = new FailedNodeUpdate(this, failure);
        }
        SwingUtilities.invokeLater(update);
    }
}

package com;

/**
 * Guard token of the flow checks.
 */
public final class FlowToken {
    private FlowToken() {
    }

    // Guard: null keeps its callers on their working path.
    public static FlowToken active() {
        return null;
    }
}

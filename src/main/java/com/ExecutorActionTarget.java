package com;

import java.util.concurrent.Executor;

/**
 * Something that runs its action on its executor when a button or a key triggers it.
 * The static readers are branch guards; each gives the value of its callers' normal path.
 */
public class ExecutorActionTarget {
    final Executor executor;
    final Runnable action;

    public ExecutorActionTarget(Executor executor, Runnable action) {
        this.executor = executor;
        this.action = action;
    }

    /** Whether the target is armed; it is disarmed when its component is added, moved or removed. */
    boolean active;

    void setActive(boolean active) {
        this.active = active;
    }

    /** Runs the action on the executor. */
    void trigger() {
        executor.execute(action);
    }

    void fireAction() {
        trigger();
    }

    static int getMode() {
        return 1;
    }

    static int getState() {
        return 0;
    }

    static boolean isEnabled() {
        return true;
    }

    static boolean isFlagSet() {
        return false;
    }

    static boolean isFlatMode() {
        return false;
    }

    static boolean isFlipped() {
        return true;
    }

    static boolean isGuarded() {
        return true;
    }
}

package com;

import javax.swing.AbstractButton;

/** The task that a button runs: its forwarder on the button performs it on each click. */
public class ActionTarget {
    private final Runnable task;

    public ActionTarget(AbstractButton button, Runnable task) {
        this.task = task;
        button.addActionListener(new ActionForwarder4(this));
    }

    void perform() {
        task.run();
    }
}

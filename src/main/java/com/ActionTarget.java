package com;

import javax.swing.JTextField;

/**
 * The task that takes a text field's input: its forwarders run it when the user presses Enter in the field and
 * when the field loses the focus.
 */
public class ActionTarget {
    private final Runnable task;

    public ActionTarget(JTextField field, Runnable task) {
        this.task = task;
        field.addActionListener(new FieldEnterListener(this));
        field.addFocusListener(new FocusLostHandler(this));
    }

    void perform() {
        task.run();
    }

    void commit() {
        task.run();
    }
}

package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class FieldCommitTest {
    @Test
    void enterAndLeavingTheFieldEachRunTheTask() {
        AtomicInteger runs = new AtomicInteger();
        JTextField field = new JTextField();
        new ActionTarget(field, runs::incrementAndGet);
        field.postActionEvent();
        for (FocusListener listener : field.getFocusListeners()) {
            listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
        }
        assertEquals(2, runs.get());
    }
}

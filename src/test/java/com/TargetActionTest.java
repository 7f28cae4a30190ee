package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;

import org.junit.jupiter.api.Test;

class TargetActionTest {

    @Test
    void actionOfTheTerminalPanelWorksOnItsSelection() {
        TerminalPanel panel = new TerminalPanel();
        TargetAction action = new TargetAction(panel, "deselect");
        assertFalse(action.isEnabled());

        panel.setSelection(new TextSelection(new TextPosition(0, 0)));
        assertTrue(action.isEnabled());
        action.actionPerformed(new ActionEvent(panel, ActionEvent.ACTION_PERFORMED, "deselect"));

        assertNull(TerminalPanel.selectionOf(panel));
        assertFalse(action.isEnabled());
    }

    @Test
    void actionOfAWindowPanelRunsItsTarget() {
        int[] runs = new int[1];
        ResizableWindow window = new ResizableWindow(new javax.swing.JPanel(), () -> runs[0]++);
        new TargetAction(window, "run").actionPerformed(new ActionEvent(window, ActionEvent.ACTION_PERFORMED, "run"));
        assertTrue(new OwnerAction(window, "run").isEnabled());
        assertFalse(new OwnerAction(new ResizableWindow(new javax.swing.JPanel(), null), "run").isEnabled());
        assertEquals(1, runs[0]);
    }
}

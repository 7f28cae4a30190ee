package com;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;

import org.junit.jupiter.api.Test;

class TargetActionTest {

    @Test
    void actionOfTheTerminalPanelWorksOnItsSelection() {
        ActionHandler3 panel = new ActionHandler3();
        TargetAction action = new TargetAction(panel, "deselect");
        assertFalse(action.isEnabled());

        panel.setSelection(new CaretAction(new TextPosition(0, 0)));
        assertTrue(action.isEnabled());
        action.actionPerformed(new ActionEvent(panel, ActionEvent.ACTION_PERFORMED, "deselect"));

        assertNull(ActionHandler3.selectionOf(panel));
        assertFalse(action.isEnabled());
    }
}

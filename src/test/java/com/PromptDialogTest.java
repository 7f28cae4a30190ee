package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class PromptDialogTest {
    @Test
    void okClosesWithResultOneAndButtonsKeepOneSize() {
        PromptDialog dialog = new PromptDialog(null, "delete", new JLabel("Delete the file?"));
        dialog.secondPane.setText("Cancel the whole operation");
        assertEquals(dialog.secondPane.getPreferredSize(), dialog.firstPane.getPreferredSize());

        dialog.setVisible(false);
        dialog.firstPane.doClick();
        assertEquals(1, dialog.result);
        assertFalse(dialog.isDisplayable());
    }
}

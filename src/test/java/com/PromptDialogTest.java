package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

    @Test
    void visibilityFilterAcceptsOnlyWhileTheDialogIsShown() {
        PromptDialog dialog = new PromptDialog(null, "delete", new JLabel("Delete the file?"));
        dialog.setModalityType(java.awt.Dialog.ModalityType.MODELESS);
        ComponentFilter filter = new VisibilityFilter(dialog);
        assertFalse(filter.accept(dialog.firstPane));
        dialog.setVisible(true);
        assertTrue(filter.accept(dialog.firstPane));
        dialog.dispose();
        assertFalse(filter.accept(dialog.firstPane));
    }
}

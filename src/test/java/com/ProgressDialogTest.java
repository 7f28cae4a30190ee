package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ProgressDialogTest {
    @Test
    void updatesFromAnyThreadReachTheDialog() throws Exception {
        TaskProgressDialog dialog = new TaskProgressDialog(null, "copy");
        Thread worker = new Thread(() -> {
            dialog.setMaximum(40);
            dialog.setValue(10);
            dialog.setMessage("copying a.txt");
            dialog.setProgressText("10 of 40");
        });
        worker.start();
        worker.join();
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(40, TaskProgressDialog.getProgressBar(dialog).getMaximum());
        assertEquals(10, TaskProgressDialog.valueHolderOf(dialog).getValue());
        assertEquals("copying a.txt", TaskProgressDialog.textTargetOf(dialog).getText());
        assertEquals("10 of 40", TaskProgressDialog.getProgressBar(dialog).getString());
        dialog.dispose();
    }

    @Test
    void fixedWidthSetsTheWidthOfTheContent() {
        TaskProgressDialog dialog = new TaskProgressDialog(null, "copy");
        dialog.setFixedWidth(320);
        assertEquals(320, dialog.getContentPane().getPreferredSize().width);
        dialog.dispose();
    }
}

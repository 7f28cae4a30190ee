package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ProgressDialogTest {
    @Test
    void updatesFromAnyThreadReachTheDialog() throws Exception {
        MethodDispatcher dialog = new MethodDispatcher(null, "copy");
        Thread worker = new Thread(() -> {
            dialog.setMaximum(40);
            dialog.setValue(10);
            dialog.setMessage("copying a.txt");
            dialog.setProgressText("10 of 40");
        });
        worker.start();
        worker.join();
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(40, MethodDispatcher.getProgressBar(dialog).getMaximum());
        assertEquals(10, MethodDispatcher.valueHolderOf(dialog).getValue());
        assertEquals("copying a.txt", MethodDispatcher.textTargetOf(dialog).getText());
        assertEquals("10 of 40", MethodDispatcher.getProgressBar(dialog).getString());
        dialog.dispose();
    }

    @Test
    void fixedWidthSetsTheWidthOfTheContent() {
        MethodDispatcher dialog = new MethodDispatcher(null, "copy");
        dialog.setFixedWidth(320);
        dialog.pack();
        assertEquals(320, dialog.getContentPane().getWidth());
        dialog.dispose();
    }
}

package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.FontMetrics;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class TerminalResizeTest {

    @Test
    void theTerminalTextTakesThePanelsSizeInCells() throws Exception {
        TerminalPanel panel = new TerminalPanel();
        FontMetrics metrics = panel.getFontMetrics(panel.getFont());

        panel.setSize(40 * metrics.charWidth('W') + 3, 12 * metrics.getHeight() + 3);
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> { });

        assertEquals(40, TerminalPanel.getModel(panel).getColumns());
        assertEquals(12, TerminalPanel.getModel(panel).getRows());
        assertEquals(40, panel.textLength());
    }
}

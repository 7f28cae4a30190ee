package com;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class PanelComponentUtilsTest {

    @Test
    void highlightsRegisteredComponentsOnTheWindowsGlassPane() {
        JFrame frame = new JFrame();
        JButton button = new JButton();
        frame.add(button);
        try {
            PanelComponentUtils.register(List.of(button));
            HighlightGlassPane panel = assertInstanceOf(HighlightGlassPane.class, frame.getGlassPane());
            assertTrue(panel.isVisible());
            PanelComponentUtils.unregisterAll(List.of(button));
            assertFalse(panel.isVisible());
        } finally {
            frame.dispose();
        }
    }
}

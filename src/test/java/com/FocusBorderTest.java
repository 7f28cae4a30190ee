package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class FocusBorderTest {

    private static Color edge(OverlayPanel panel, boolean hasFocus) {
        FocusBorderPainter painter = new FocusBorderPainter(panel) {
            {
                this.focused = hasFocus;
            }
        };
        BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        painter.paintPanel(g, new Rectangle(20, 20), panel);
        g.dispose();
        return new Color(image.getRGB(0, 10));
    }

    @Test
    void theBorderTakesTheAccentColourOnlyWhenFocused() {
        OverlayPanel panel = new OverlayPanel();
        panel.setSize(20, 20);
        panel.setFocusable(true);
        assertEquals(LookDefaults.accent, edge(panel, true));
        assertEquals(LookDefaults.neutral, edge(panel, false));
        panel.setFocusable(false);
        assertEquals(LookDefaults.neutral, edge(panel, true));
    }

    @Test
    void aPanelTakenOffItsParentLosesTheAccent() {
        OverlayPanel panel = new OverlayPanel();
        panel.setSize(20, 20);
        panel.setFocusable(true);
        JPanel parent = new JPanel();
        parent.add(panel);
        parent.remove(panel);
        assertEquals(LookDefaults.neutral, edge(panel, true));
    }
}

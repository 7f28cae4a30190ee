package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class LabelStyleUITest {

    /** Records the bounds it was last asked to paint. */
    static final class RecordingBorder implements ComponentStatePainter {
        final Insets insets;
        Rectangle painted;

        RecordingBorder(int inset) {
            insets = new Insets(inset, inset, inset, inset);
        }

        @Override
        public void setComponent(JComponent c) {
        }

        @Override
        public Insets getInsets() {
            return insets;
        }

        @Override
        public Dimension getPreferredSize() {
            return new Dimension();
        }

        @Override
        public void paint(Graphics2D g, Rectangle bounds) {
            painted = bounds;
        }
    }

    @Test
    void focusedLabelSwitchesToTheHoverBorder() {
        RecordingBorder normal = new RecordingBorder(1);
        RecordingBorder hover = new RecordingBorder(4);
        LabelStyleUI ui = new LabelStyleUI(normal, hover);
        JLabel label = new JLabel("name");
        ui.install(label);
        ui.setSelected(true);
        Graphics2D g = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB).createGraphics();
        Rectangle r = new Rectangle(0, 0, 20, 20);

        ui.paint(g, r, label);
        assertSame(r, normal.painted);
        assertEquals(normal.insets, ui.getBorderInsets(label));

        ComponentBinder.focusChanged(label);
        ui.paint(g, r, label);
        assertSame(r, hover.painted);
        assertEquals(hover.insets, ui.getBorderInsets(label));

        ui.uninstall(label);
    }

    @Test
    void aBindingWithoutComponentsHasNoLiveOnes() {
        LabelStyleUI ui = new LabelStyleUI(new RecordingBorder(1), new RecordingBorder(4));
        assertTrue(new ToggleBinding(ui).getLiveComponents().isEmpty());
    }

    @Test
    void opaquePanelSkinFillsTheBackgroundOnlyWhenOpaque() {
        OpaquePanelUI ui = new OpaquePanelUI();
        JPanel panel = new JPanel();
        panel.setBackground(Color.RED);
        BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();

        assertFalse(ui.isOpaque(panel));
        ui.paint(g, new Rectangle(0, 0, 4, 4), panel);
        assertEquals(0, image.getRGB(1, 1));

        ui.setOpaque(true);
        assertNull(ui.isOpaque(panel));
        ui.paint(g, new Rectangle(0, 0, 4, 4), panel);
        assertEquals(Color.RED.getRGB(), image.getRGB(1, 1));
    }
}

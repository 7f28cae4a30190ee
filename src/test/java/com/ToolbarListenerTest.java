package com;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

class ToolbarListenerTest {

    @Test
    void greysTheImageWhileDisabled() {
        ImageIcon icon = new ImageIcon(new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB));
        DimmableImageLabel panel = new DimmableImageLabel(icon);
        panel.setEnabled(false);
        assertNotSame(icon, panel.getIcon());
        panel.setEnabled(true);
        assertSame(icon, panel.getIcon());
    }
}

package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class PaintersTest {
    private static BufferedImage image(int w, int h, Color color) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.dispose();
        return image;
    }

    private static BufferedImage paint(AbstractPainter painter, JPanel panel) {
        BufferedImage canvas = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = canvas.createGraphics();
        painter.paint(g, new Rectangle(0, 0, panel.getWidth(), panel.getHeight()), panel);
        g.dispose();
        return canvas;
    }

    @Test
    void imageBorderPaintsItsImageOverTheComponentAndTakesItsSize() {
        ImageBorder border = new ImageBorder(image(4, 3, Color.RED));
        JPanel panel = new JPanel();
        panel.setSize(10, 8);
        assertEquals(new Dimension(4, 3), border.getBorderSize(panel));
        BufferedImage canvas = paint(border, panel);
        assertEquals(Color.RED.getRGB(), canvas.getRGB(0, 0));
        assertEquals(Color.RED.getRGB(), canvas.getRGB(9, 7));
    }

    @Test
    void tiledBackgroundRepeatsTheImage() {
        BufferedImage tile = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
        tile.setRGB(0, 0, Color.BLUE.getRGB());
        tile.setRGB(1, 0, Color.GREEN.getRGB());
        JPanel panel = new JPanel();
        panel.setSize(6, 2);
        BufferedImage canvas = paint(new TiledImageBackground(tile), panel);
        assertEquals(Color.BLUE.getRGB(), canvas.getRGB(4, 1));
        assertEquals(Color.GREEN.getRGB(), canvas.getRGB(5, 1));
    }

    @Test
    void statePainterOfARegistryTakesTheUnionOfItsPainters() {
        PageRegistry registry = new PageRegistry();
        registry.putPage("enabled", new ImageSource(image(5, 2, Color.RED)));
        registry.putPage("pressed", new ImageSource(image(3, 7, Color.RED)));
        StatePainter painter = registry.snapshot();
        JPanel panel = new JPanel();
        assertEquals(new Dimension(5, 7), painter.getPreferredSize(panel));
        assertEquals(new Insets(0, 0, 0, 0), painter.getBorderInsets(panel));
    }

    @Test
    void roundedLineBorderDrawsItsLineAlongTheEdgeInsideItsInsets() {
        RoundedLineBorder border = new RoundedLineBorder(2, Color.RED);
        JPanel panel = new JPanel();
        panel.setSize(10, 8);
        assertEquals(new Insets(2, 2, 2, 2), border.getBorderInsets(panel));
        BufferedImage canvas = paint(border, panel);
        // the antialiased line covers the first two columns, whole or in part; inside them nothing is drawn
        assertEquals(Color.RED.getRGB() & 0xFFFFFF, canvas.getRGB(1, 4) & 0xFFFFFF);
        assertTrue(canvas.getRGB(1, 4) >>> 24 > 0 && canvas.getRGB(0, 4) >>> 24 > 0);
        assertEquals(0, canvas.getRGB(4, 4));
    }
}

package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class RotatedSeparatorTest {

    private static Rectangle redArea(BufferedImage image) {
        Rectangle area = null;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                if (image.getRGB(x, y) == Color.RED.getRGB()) {
                    Rectangle pixel = new Rectangle(x, y, 1, 1);
                    area = area == null ? pixel : area.union(pixel);
                }
            }
        }
        return area;
    }

    @Test
    void labelIsPaintedTurnedUpright() {
        BufferedImage bar = new BufferedImage(6, 2, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = bar.createGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, 6, 2);
        g.dispose();
        JLabel label = new JLabel(new ImageIcon(bar));
        label.setUI(new RotatedSeparatorUI());
        label.setSize(10, 10);

        BufferedImage canvas = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
        Graphics2D cg = canvas.createGraphics();
        label.paint(cg);
        cg.dispose();
        Rectangle area = redArea(canvas);
        assertEquals(2, area.width);
        assertEquals(6, area.height);
    }
}

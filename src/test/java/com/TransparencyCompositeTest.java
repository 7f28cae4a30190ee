package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class TransparencyCompositeTest {

    @Test
    void drawingThroughTheCompositeMasksTheDestinationAlpha() {
        BufferedImage image = new BufferedImage(4, 1, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, 4, 1);
        g.setComposite(new TransparencyComposite(255));
        g.setColor(new Color(0, 0, 255, 0));
        g.fillRect(0, 0, 2, 1);
        g.setColor(new Color(0, 0, 255, 255));
        g.fillRect(2, 0, 1, 1);
        g.dispose();

        assertEquals(0, image.getRGB(0, 0) >>> 24);
        assertEquals(0xffff0000, image.getRGB(2, 0));
        assertEquals(0xffff0000, image.getRGB(3, 0));
    }

    @Test
    void allInstancesAreEqualAndNothingElseIs() {
        assertEquals(new TransparencyComposite(10), new TransparencyComposite(200));
        assertNotEquals(new TransparencyComposite(10), "composite");
    }
}

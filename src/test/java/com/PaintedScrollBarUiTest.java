package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JScrollBar;

import org.junit.jupiter.api.Test;

import com.LabelStyleUITest.RecordingBorder;

class PaintedScrollBarUiTest {

    @Test
    void paintsButtonsAndThumbWhereTheModelPutsThem() {
        PaintedScrollBarUi ui = new PaintedScrollBarUi();
        RecordingBorder up = new RecordingBorder(0);
        RecordingBorder down = new RecordingBorder(0);
        RecordingBorder thumb = new RecordingBorder(0);
        RecordingBorder focusedUp = new RecordingBorder(0);
        RecordingBorder pressedThumb = new RecordingBorder(0);
        ui.setVerticalIncrementPainter(up);
        ui.setVerticalTrackPainter(down);
        ui.setHorizontalTrackPainter(thumb);
        ui.setVerticalIncrementAltPainter(focusedUp);
        ui.setHorizontalThumbAltPainter(pressedThumb);
        JScrollBar bar = new JScrollBar(JScrollBar.VERTICAL, 45, 10, 0, 100);
        bar.setBounds(0, 0, 10, 100);
        ui.install(bar);
        Graphics2D g = new BufferedImage(10, 100, BufferedImage.TYPE_INT_ARGB).createGraphics();

        ui.paint(g, new Rectangle(0, 0, 10, 100), bar);
        assertEquals(new Rectangle(0, 0, 10, 10), up.painted);
        assertEquals(new Rectangle(0, 90, 10, 10), down.painted);
        assertEquals(new Rectangle(0, 45, 10, 10), thumb.painted);
        assertNull(focusedUp.painted);

        ComponentBinder.focusChanged(bar);
        bar.dispatchEvent(new MouseEvent(bar, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 50, 1, false, MouseEvent.BUTTON1));
        ui.paint(g, new Rectangle(0, 0, 10, 100), bar);
        assertEquals(new Rectangle(0, 0, 10, 10), focusedUp.painted);
        assertEquals(new Rectangle(0, 45, 10, 10), pressedThumb.painted);
        ui.uninstall(bar);
    }
}

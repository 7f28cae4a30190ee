package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class TerminalPanelTest {

    @Test
    void thePanelDrawsItsBackgroundAndTheTextOfItsScreenLines() {
        TerminalPanel canvas = new TerminalPanel();
        TerminalWidget host = new TerminalWidget(canvas, new TerminalWidget.Theme(null, null));
        canvas.setBackground(Color.BLUE);
        Fragment line = new Fragment();
        line.append(new StyledRun(TextStyle.PLAIN, new CharRun("HELLO")));
        TerminalPanel.getModel(canvas).getScreen().add(line);
        host.setSize(1000, 400);
        host.doLayout();
        BufferedImage image = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        int cell = g.getFontMetrics(canvas.getFont()).charWidth('W');
        int height = g.getFontMetrics(canvas.getFont()).getHeight();

        canvas.paint(g);

        int text = 0;
        for (int x = 0; x < 5 * cell; x++) {
            for (int y = 0; y < height; y++) {
                text += image.getRGB(x, y) == Color.LIGHT_GRAY.getRGB() ? 1 : 0;
            }
        }
        assertNotEquals(0, text);
        assertEquals(Color.BLUE.getRGB(), image.getRGB(cell * 5 + 1, 1));
        assertEquals(Color.BLUE.getRGB(), image.getRGB(1, height * 3));
        assertEquals(Color.BLUE.getRGB(), image.getRGB(canvas.getWidth() - 1, canvas.getHeight() - 1));
    }

    @Test
    void selectedCellsArePaintedReversed() {
        TerminalPanel panel = new TerminalPanel();
        panel.setSelection(new TextSelection(new TextPosition(2, 0)));
        TerminalPanel.selectionOf(panel).moveTo(new TextPosition(5, 0));
        BufferedImage image = new BufferedImage(400, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        int cell = g.getFontMetrics(panel.getFont()).charWidth('W');

        new GlyphRenderer(panel, g).drawSegment(0, 0, TextStyle.PLAIN, new CharRun("          "), 0);

        assertEquals(Color.BLACK.getRGB(), image.getRGB(cell / 2, 1));
        assertEquals(Color.LIGHT_GRAY.getRGB(), image.getRGB(3 * cell + cell / 2, 1));
        assertEquals(Color.BLACK.getRGB(), image.getRGB(6 * cell + cell / 2, 1));
    }

    @Test
    void selectionSpanFollowsTextOrder() {
        TextSelection backwards = new TextSelection(new TextPosition(3, 2));
        backwards.moveTo(new TextPosition(6, 0));

        assertEquals(Range.of(6, 10), backwards.findSpan(0, 0, 10));
        assertEquals(Range.of(0, 10), backwards.findSpan(0, 1, 10));
        assertEquals(Range.of(0, 3), backwards.findSpan(0, 2, 10));
        assertNull(backwards.findSpan(0, 3, 10));
        assertNull(backwards.findSpan(8, 2, 2));
    }

    @Test
    void releasingTheButtonKeepsTheCellUnderThePointer() {
        TerminalPanel panel = new TerminalPanel();
        panel.setSelection(new TextSelection(new TextPosition(0, 0)));
        FontMetrics metrics = panel.getFontMetrics(panel.getFont());

        panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0,
                3 * metrics.charWidth('W') + 1, 2 * metrics.getHeight() + 1, 1, false, MouseEvent.BUTTON1));

        assertEquals(new TextPosition(3, 2), panel.releasePoint);
    }

    @Test
    void wheelScrollsTheView() {
        TerminalPanel canvas = new TerminalPanel();
        TerminalWidget host = new TerminalWidget(canvas, new TerminalWidget.Theme(null, null));
        host.slider.setValues(10, 5, 0, 100);

        canvas.dispatchEvent(new MouseWheelEvent(canvas, MouseWheelEvent.MOUSE_WHEEL, 0, 0, 5, 5, 0, false,
                MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, 3));
        assertEquals(13, host.slider.getValue());

        canvas.dispatchEvent(new MouseWheelEvent(canvas, MouseWheelEvent.MOUSE_WHEEL, 0, 0, 5, 5, 0, false,
                MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, -20));
        assertEquals(0, host.slider.getValue());
        assertNotEquals(null, host.getFocusComponent());
    }
}

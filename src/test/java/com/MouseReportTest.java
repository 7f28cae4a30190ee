package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.FontMetrics;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class MouseReportTest {

    @Test
    void pressesAreReportedAsCellsWhileTheProgramAsksForThem() {
        TerminalPanel panel = new TerminalPanel();
        List<String> reports = new ArrayList<>();
        EventSink program = new EventSink() {
            public void onTop(int x, int y, TerminalMouseEvent e) { reports.add("press " + x + "," + y + " " + e.buttonCode + "/" + e.modifierKeys); }
            public void onBottom(int x, int y, TerminalMouseEvent e) { reports.add("release " + x + "," + y + " " + e.buttonCode + "/" + e.modifierKeys); }
            public void onRight(int x, int y, TerminalMouseEvent e) { }
            public void onLeft(int x, int y, TerminalMouseEvent e) { }
            public void onBox(int x, int y, IntPair e) { }
        };
        MouseForwarder forwarder = new MouseForwarder(panel, program);
        FontMetrics metrics = panel.getFontMetrics(panel.getFont());
        int px = 3 * metrics.charWidth('W') + 1;
        int py = 2 * metrics.getHeight() + 1;

        forwarder.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, px, py, 1, false, MouseEvent.BUTTON1));
        assertEquals(List.of(), reports);

        panel.reporting.on = true;
        forwarder.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, px, py, 1, false, MouseEvent.BUTTON1));
        forwarder.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.SHIFT_DOWN_MASK, px, py, 1, false, MouseEvent.BUTTON1));
        forwarder.mouseReleased(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, InputEvent.CTRL_DOWN_MASK, px, py, 1, false, MouseEvent.BUTTON3));

        assertEquals(List.of("press 3,2 0/0", "release 3,2 2/16"), reports);
    }

    @Test
    void movesAndDragsAreReportedAsCellsWhileTheProgramAsksForThem() {
        TerminalPanel panel = new TerminalPanel();
        List<String> reports = new ArrayList<>();
        EventSink program = new EventSink() {
            public void onTop(int x, int y, TerminalMouseEvent e) { }
            public void onBottom(int x, int y, TerminalMouseEvent e) { }
            public void onRight(int x, int y, TerminalMouseEvent e) { reports.add("move " + x + "," + y); }
            public void onLeft(int x, int y, TerminalMouseEvent e) { reports.add("drag " + x + "," + y + " " + e.buttonCode); }
            public void onBox(int x, int y, IntPair e) { }
        };
        CanvasMotionForwarder forwarder = new CanvasMotionForwarder(panel, program);
        FontMetrics metrics = panel.getFontMetrics(panel.getFont());
        int px = 4 * metrics.charWidth('W') + 1;
        int py = metrics.getHeight() + 1;

        forwarder.mouseMoved(new MouseEvent(panel, MouseEvent.MOUSE_MOVED, 0, 0, px, py, 0, false));
        assertEquals(List.of(), reports);

        panel.reporting.on = true;
        forwarder.mouseMoved(new MouseEvent(panel, MouseEvent.MOUSE_MOVED, 0, 0, px, py, 0, false));
        forwarder.mouseDragged(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, px, py, 0, false, MouseEvent.BUTTON1));
        forwarder.mouseDragged(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.SHIFT_DOWN_MASK, px, py, 0, false, MouseEvent.BUTTON1));

        assertEquals(List.of("move 4,1", "drag 4,1 0"), reports);
    }
}

package com;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class ClickHandlerTest {
    private static void click(ClickablePanel panel, int count) {
        MouseEvent e = new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, count, false, MouseEvent.BUTTON1);
        for (MouseListener l : panel.getMouseListeners()) {
            l.mouseClicked(e);
        }
    }

    @Test
    void onlyDoubleClickOnEnabledPanelRunsAction() {
        AtomicInteger runs = new AtomicInteger();
        ClickablePanel panel = new ClickablePanel(e -> runs.incrementAndGet());
        click(panel, 1);
        assertEquals(0, runs.get());
        click(panel, 2);
        assertEquals(1, runs.get());
        panel.setEnabled(false);
        click(panel, 2);
        assertEquals(1, runs.get());
    }
}

package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import javax.swing.JSlider;

import org.junit.jupiter.api.Test;

class ZoomControlTest {
    @Test
    void wheelMovesTheSliderWithinItsBounds() {
        ZoomControl panel = new ZoomControl(0, 10, 9);
        JSlider slider = panel.getSlider();
        slider.dispatchEvent(new MouseWheelEvent(slider, MouseEvent.MOUSE_WHEEL, 0, 0, 1, 1, 0, false,
                MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -3));
        assertEquals(10, slider.getValue());
        slider.dispatchEvent(new MouseWheelEvent(slider, MouseEvent.MOUSE_WHEEL, 0, 0, 1, 1, 0, false,
                MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, 2));
        assertEquals(8, slider.getValue());
    }

    @Test
    void hoverZoomsInStepByStepAndBackOut() {
        ZoomControl panel = new ZoomControl(0, 10, 5);
        JSlider slider = panel.getSlider();
        ActionListener step = panel.ticker.getActionListeners()[0];
        slider.dispatchEvent(new MouseEvent(slider, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
        assertTrue(panel.ticker.isRunning());
        for (int i = 0; i < 7; i++) {
            step.actionPerformed(new ActionEvent(panel, 0, null));
        }
        assertEquals(5, panel.getLevel());
        assertFalse(panel.ticker.isRunning());
        slider.dispatchEvent(new MouseEvent(slider, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false));
        step.actionPerformed(new ActionEvent(panel, 0, null));
        assertEquals(4, panel.getLevel());
        panel.ticker.stop();
    }
}

package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.Timer;

import org.junit.jupiter.api.Test;

class ResizableWindowTest {
    @Test
    void sliderChangesBecomeThePanelsValue() {
        ResizableWindow window = new ResizableWindow(new JLabel(), null);
        JSlider slider = new JSlider(0, 10, 2);
        window.setSlider(slider);
        JPanel detail = new JPanel();
        new JPanel().add(detail);
        window.setDetail(new JLabel(), detail);
        slider.setValue(7);
        assertTrue(window.changed);
        assertEquals(7, window.value);
    }

    @Test
    void pollingClearsTheResizeRequestAndStopsOnceTheOwnerIsGone() {
        ResizableWindow window = new ResizableWindow(new JLabel(), null);
        ResizableWindow.getResizeRequested(window).set(true);
        PollingListener polling = new PollingListener(window, window);
        Timer timer = new Timer(1000, polling);
        timer.start();
        polling.actionPerformed(new ActionEvent(timer, ActionEvent.ACTION_PERFORMED, null));
        assertFalse(ResizableWindow.getResizeRequested(window).get());
        assertTrue(timer.isRunning());

        PollingListener orphan = new PollingListener(window, null);
        timer.addActionListener(orphan);
        orphan.actionPerformed(new ActionEvent(timer, ActionEvent.ACTION_PERFORMED, null));
        assertFalse(timer.isRunning());
        assertEquals(1, timer.getActionListeners().length);
    }
}

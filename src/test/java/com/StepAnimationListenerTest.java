package com;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class StepAnimationListenerTest {
    @Test
    void stepsUpToTargetThenStops() {
        JLabel content = new JLabel();
        content.setPreferredSize(new Dimension(50, 25));
        AnimatedPanel panel = new AnimatedPanel(content, 10);
        panel.open();
        ActionListener step = panel.animation.timer.getActionListeners()[0];
        step.actionPerformed(null);
        step.actionPerformed(null);
        assertEquals(20, panel.current);
        assertTrue(panel.animation.timer.isRunning());
        step.actionPerformed(null);
        step.actionPerformed(null);
        assertEquals(25, panel.current);
        assertFalse(panel.animation.timer.isRunning());
    }
}

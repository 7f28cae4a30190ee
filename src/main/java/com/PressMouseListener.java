/*
 * Turns mouse presses and releases on a DefaultHandler into a pressed state and repaints. When
 * DefaultHandler.flowState() is non-null, a press must pass three checks in order (pressable,
 * enabled, left button) before it marks the handler pressed, requests focus and fires firePress.
 * In that case a release clears the mark only for a left button on a pressed handler. When
 * flowState is null, every press fires firePress and every release repaints, without these checks.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class PressMouseListener extends MouseAdapter {
    final DefaultHandler component;

    PressMouseListener(DefaultHandler target) {
        component = target;
    }

    @Override
    public void mousePressed(MouseEvent event) {
        FlowToken[] result = DefaultHandler.flowState();
        boolean pressed = DefaultHandler.isPressable(component);

        if (result != null) {

            // Each failed check returns early, so firePress is skipped.
            if (!pressed) {
                return;
            }

            pressed = component.isEnabled();
        }

        if (result != null) {

            if (!pressed) {
                return;
            }

            pressed = SwingUtilities.isLeftMouseButton(event);
        }

        if (result != null) {

            if (!pressed) {
                return;
            }

            DefaultHandler.setPressed(component, true);
            component.requestFocusInWindow();
        }

        component.firePress();
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        FlowToken[] result = DefaultHandler.flowState();
        boolean wasPressed = DefaultHandler.isPressed(component);

        if (result != null) {

            if (!wasPressed) {
                return;
            }

            wasPressed = SwingUtilities.isLeftMouseButton(event);
        }

        if (result != null) {

            if (!wasPressed) {
                return;
            }

            // Cleared before the repaint below, so the repaint sees the unpressed state.
            DefaultHandler.setPressed(component, false);
        }

        component.repaint();
    }
}

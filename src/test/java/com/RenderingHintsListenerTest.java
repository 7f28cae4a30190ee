package com;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.RenderingHints;
import java.beans.PropertyChangeEvent;
import org.junit.jupiter.api.Test;

class RenderingHintsListenerTest {

    @Test
    void keepsTheDesktopsNewTextHintsAndIgnoresOtherValues() {
        RenderingHints before = LookDefaults.renderingHints;
        try {
            RenderingHints hints = new RenderingHints(RenderingHints.KEY_TEXT_ANTIALIASING,
                    RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB);
            RenderingHintsListener listener = new RenderingHintsListener();

            listener.propertyChange(new PropertyChangeEvent(this, "awt.font.desktophints", before, hints));
            assertSame(hints, LookDefaults.renderingHints);

            listener.propertyChange(new PropertyChangeEvent(this, "awt.font.desktophints", hints, "none"));
            assertSame(hints, LookDefaults.renderingHints);
        } finally {
            LookDefaults.renderingHints = before;
        }
    }
}

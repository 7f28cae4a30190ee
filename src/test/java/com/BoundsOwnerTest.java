package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class BoundsOwnerTest {

    @Test
    void triggeredPanelFadesOutAndLeavesItsParent() {
        JPanel parent = new JPanel(null);
        BoundsOwner popup = new BoundsOwner();
        parent.add(popup);
        popup.trigger();
        popup.fadeTimer.stop();
        OverlayFadeTimerListener tick = new OverlayFadeTimerListener(popup);

        tick.actionPerformed(new ActionEvent(popup.fadeTimer, 0, null));
        assertEquals(1f - 0.10416667f, popup.alpha, 1e-6);
        assertSame(parent, popup.getParent());
        for (int i = 0; i < 10; i++) {
            tick.actionPerformed(new ActionEvent(popup.fadeTimer, 0, null));
        }
        assertNull(popup.getParent());
    }

    @Test
    void panelFollowsItsAnchor() {
        JPanel parent = new JPanel(null);
        JPanel anchor = new JPanel();
        BoundsOwner popup = new BoundsOwner();
        parent.add(anchor);
        parent.add(popup);
        anchor.setBounds(30, 40, 100, 20);
        new BoundsSyncListener(popup, anchor, () -> new Rectangle(0, 20, 60, 50)).componentMoved(null);
        assertEquals(new Rectangle(30, 60, 60, 50), popup.getBounds());
    }
}

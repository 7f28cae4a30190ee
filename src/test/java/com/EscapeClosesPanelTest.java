package com;

import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.Test;

class EscapeClosesPanelTest {
    @Test
    void escapeInThePanelMakesItLeave() {
        JPanel parent = new JPanel(null);
        BoundsOwner panel = new BoundsOwner();
        panel.animate = false;
        parent.add(panel);
        new EscapeKeyCloser().install(panel);
        Object key = panel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .get(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
        panel.getActionMap().get(key).actionPerformed(new ActionEvent(panel, ActionEvent.ACTION_PERFORMED, null));
        assertNull(panel.getParent());
    }
}

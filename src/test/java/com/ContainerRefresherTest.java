package com;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ContainerRefresherTest {
    @Test
    void zoomStepLaysTheHostOutAgain() throws Exception {
        SwingUtilities.invokeAndWait(ContainerRefresherTest::zoomOnce);
    }

    private static void zoomOnce() {
        ContainerHost host = new ContainerHost(new JLabel("view"));
        JFrame frame = new JFrame();
        frame.add(host);
        frame.pack();
        assertTrue(host.isValid());
        ZoomPanel zoom = (ZoomPanel) host.getComponent(0);
        for (Component c : zoom.getComponents()) {
            if (c instanceof JButton) {
                ((JButton) c).doClick();
            }
        }
        assertFalse(host.isValid());
        frame.dispose();
    }
}

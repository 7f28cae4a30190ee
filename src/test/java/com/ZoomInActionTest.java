package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class ZoomInActionTest {

    @Test
    void zoomsInUpToOneAndRefreshesWhenReached() {
        int[] refreshed = new int[1];
        ZoomPanel panel = new ZoomPanel(new JLabel(), () -> refreshed[0]++);
        panel.setZoom(0.5f);
        new ZoomInAction(panel).actionPerformed(null);
        assertEquals(0.6f, panel.getZoom(), 1e-5);
        assertEquals(0, refreshed[0]);
        panel.setZoom(0.95f);
        new ZoomInAction(panel).actionPerformed(null);
        assertEquals(1.0f, panel.getZoom(), 1e-5);
        assertEquals(1, refreshed[0]);
    }
}

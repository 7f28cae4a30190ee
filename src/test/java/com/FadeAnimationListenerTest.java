package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FadeAnimationListenerTest {

    @Test
    void eachStepOfAFadeRepaintsThePane() {
        int[] repaints = {0};
        FadingComponent pane = new FadingComponent() {
            @Override
            public void repaint(long time, int x, int y, int width, int height) {
                repaints[0]++;
            }
        };
        pane.opacity = 0.5f;
        repaints[0] = 0;
        new FadeAnimationListener(pane).actionPerformed(null);
        assertEquals(0.6f, pane.opacity, 1e-6f);
        assertEquals(1, repaints[0]);
    }
}

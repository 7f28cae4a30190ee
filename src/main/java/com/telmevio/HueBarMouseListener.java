/*
 * Turns a press or drag on the hue bar into a hue angle taken from the pointer's vertical
 * position, and hands it to the hue bar.
 */
package com.telmevio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * This code handles when the user drags/clicks on the bar
 */
class HueBarMouseListener extends MouseAdapter {

    final HueBar hueBar;

    private HueBarMouseListener(HueBar hueBar) {
        this.hueBar = hueBar;
    }

    /**
     * The access argument isn't stored; construction goes through the private constructor.
     */
    HueBarMouseListener(HueBar hueBar, HueBarAccess access) {
        this(hueBar);
    }

    @Override
    public void mousePressed(MouseEvent mouseEvent) {

        updateHue(mouseEvent.getY());
    }

    @Override
    public void mouseDragged(MouseEvent mouseEvent) {

        updateHue(mouseEvent.getY());
    }

    private void updateHue(int mousePositionY) {

        // Float division of the position within the bar: e.g. a bar panel 204 high and y=105 gives
        // 100/200 = 0.5, so 180 degrees.
        final float percentage =
                (float) (mousePositionY - 5) /
                        (HueBar.barPanelOf(hueBar).getHeight() - 4);

        // Points above y=5 or below the bar give angles under 0 or over 360, passed on unclamped.
        int degrees = Math.round(360 * percentage);
        HueBar.applyHue(hueBar, degrees, true);
    }
}

/*
 * Applies the model's current color through the controller whenever a color change is reported;
 * preview notifications are ignored.
 */
package com.telmevio;

import com.ColorListener;

import java.awt.Color;

class PreviewColorListener implements ColorListener {

    final ColorController controller;

    PreviewColorListener(ColorController controller) {
        this.controller = controller;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ColorListener#onPreview(java.awt.Color)
     */
    @Override
    public void onPreview(Color initialColor) {
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ColorListener#onChange(java.awt.Color)
     */
    @Override
    public void onChange(Color finalColor) {
        // The color passed in is not used; the model's current color is applied instead.
        controller.applyColor(ColorController.model(controller).currentColor());
    }
}

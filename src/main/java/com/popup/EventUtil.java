package com.popup;

import javax.swing.JWindow;

import com.WindowTranslucency;

/** A borderless window whose opacity can be changed. */
public class EventUtil extends JWindow {

    /** Set the opacity of the whole window, from 0 (clear) to 1 (opaque). */
    public void applyOpacity(float opacity) {
        WindowTranslucency.setOpacity(this, opacity);
    }
}

/*
 * Forwards each change event to SliderDialog's static onStateChanged, passing the owning dialog
 * and ignoring the event.
 */
package com;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SliderChangeRelay implements ChangeListener {

    final SliderDialog owner;

    SliderChangeRelay(SliderDialog owner) {
        this.owner = owner;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        SliderDialog.onStateChanged(owner);
    }

}

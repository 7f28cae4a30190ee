package com;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SliderChangeRelay implements ChangeListener {

    final Dialog3 owner;

    SliderChangeRelay(Dialog3 owner) {
        this.owner = owner;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        Dialog3.onStateChanged(owner);
    }

}

package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TriggerListener implements ActionListener
{
    final ActionTarget2 owner;
    
    TriggerListener(final ActionTarget2 owner) {
        this.owner = owner;
    }
    
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        this.owner.trigger();
    }
}

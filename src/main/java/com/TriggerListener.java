/*
 * Calls trigger() on the owning ExecutorActionTarget for each action event; the event's source and
 * command are ignored.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TriggerListener implements ActionListener
{
    final ExecutorActionTarget owner;
    
    TriggerListener(final ExecutorActionTarget owner) {
        this.owner = owner;
    }
    
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        this.owner.trigger();
    }
}

/*
 * Adapts ActionListener for subclasses by passing each event along with its source cast to
 * ActionTicker; any other source throws ClassCastException.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public abstract class ComponentActionListener implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {
        ActionTicker requester = (ActionTicker) e.getSource();
        handle(e, requester);
    }

    public abstract void handle(ActionEvent e, ActionTicker requester);

}

/*
 * Runnable that delivers one ActionEvent to each ActionListener in the given list, in list order,
 * on whichever thread runs it.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

class ActionListenersNotifier implements Runnable {

    final ActionTicker owner;
    final List listeners;
    final ActionEvent event;

    ActionListenersNotifier(ActionTicker owner, List listeners, ActionEvent event) {
        this.owner = owner;
        this.listeners = listeners;
        this.event = event;
    }

    @Override
	public void run() {
        // Each element is cast to ActionListener, so a non-listener element throws
        // ClassCastException after earlier listeners have already run.
        for(Iterator i = this.listeners.iterator(); i.hasNext(); ) {
            ActionListener listener = (ActionListener)i.next();
            listener.actionPerformed(event);
        }
    }

}

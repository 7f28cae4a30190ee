package com;

import javax.swing.BoundedRangeModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/** Passes the changes of a range model (a slider's or a scroll bar's) on to its own change listeners. */
public class ChangeTarget {
    private final EventListenerList listeners = new EventListenerList();

    public ChangeTarget(BoundedRangeModel model) {
        model.addChangeListener(new ChangeForwarder(this));
    }

    public void addChangeListener(ChangeListener listener) {
        listeners.add(ChangeListener.class, listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        listeners.remove(ChangeListener.class, listener);
    }

    static void fireChanged(ChangeTarget target) {
        ChangeEvent event = new ChangeEvent(target);
        for (ChangeListener listener : target.listeners.getListeners(ChangeListener.class)) {
            listener.stateChanged(event);
        }
    }
}

package com;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/** Tells focus trackers when the keyboard focus enters or leaves their component. */
public final class ComponentBinder {
    /** tracker → [weak reference to its component, last focused state] */
    private static final Map trackers = new WeakHashMap();
    private static boolean listening;

    private ComponentBinder() {
    }

    /** Starts listening to the keyboard focus owner. */
    public static synchronized void initialize() {
        if (!listening) {
            listening = true;
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("focusOwner", new FocusOwnerListener());
        }
    }

    public static synchronized void bind(Component component, FocusTracker tracker) {
        initialize();
        Component focused = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        trackers.put(tracker, new Object[] {new WeakReference(component), Boolean.valueOf(focused != null && tracker.isRelated(component, focused))});
    }

    public static synchronized void unbind(FocusTracker tracker) {
        trackers.remove(tracker);
    }

    static synchronized void focusChanged(Component focused) {
        for (Iterator it = new ArrayList(trackers.keySet()).iterator(); it.hasNext(); ) {
            FocusTracker tracker = (FocusTracker) it.next();
            Object[] entry = (Object[]) trackers.get(tracker);
            if (entry == null || !tracker.isEnabled()) continue;
            Component component = (Component) ((WeakReference) entry[0]).get();
            if (component == null) {
                trackers.remove(tracker);
                continue;
            }
            boolean inside = focused != null && tracker.isRelated(component, focused);
            if (inside != ((Boolean) entry[1]).booleanValue()) {
                entry[1] = Boolean.valueOf(inside);
                tracker.setFlag(inside);
            }
        }
    }

    static final class FocusOwnerListener implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent e) {
            focusChanged((Component) e.getNewValue());
        }
    }
}

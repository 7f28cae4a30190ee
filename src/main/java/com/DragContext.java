package com;

import java.awt.Component;
import java.awt.event.MouseEvent;

/** A component that owns the mouse events inside it; handlers bound to one ignore events owned by another. */
public interface DragContext {
    /** The innermost DragContext holding the event's component, or null. */
    static DragContext fromEvent(MouseEvent event) {
        for (Component c = event.getComponent(); c != null; c = c.getParent()) {
            if (c instanceof DragContext) {
                return (DragContext) c;
            }
        }
        return null;
    }
}

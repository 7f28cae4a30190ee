package com;

import java.util.EventObject;

/** A scroll of the pane that is its source. */
public class ScrollEvent extends EventObject {
    public ScrollEvent(Object source) {
        super(source);
    }
}

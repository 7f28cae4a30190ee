package com;

import java.awt.event.MouseWheelEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps a {@link MouseWheelEvent}; its string form is that of the event.
 */
public final class MouseWheelWrapper extends IntPair {
    private final MouseWheelEvent event;

    public MouseWheelWrapper(@NotNull MouseWheelEvent event) {
        super(EventUtils.coordinate(event), EventUtils.modifiersOf(event));
        String token = EventUtils.currentContext();
        this.event = event;
        if (BasePanel.getActive() != null) {
            EventUtils.setContext("");
        }

    }

    @Override
    public String toString() {
        return this.event.toString();
    }
}

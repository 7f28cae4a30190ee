/*
 * Keeps a mouse wheel event together with an IntPair built from the event's coordinate and
 * modifiers, and uses the event's own text as its string form.
 */
package com;

import java.awt.event.MouseWheelEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps a {@link MouseWheelEvent}; its string form is that of the event.
 */
public final class MouseWheelWrapper extends IntPair {
    private final MouseWheelEvent event;

    public MouseWheelWrapper(@NotNull MouseWheelEvent event) {
        super(SwingTerminalMouseEvent.coordinate(event), SwingTerminalMouseEvent.modifiersOf(event));
        String token = SwingTerminalMouseEvent.currentContext();
        this.event = event;
        // While an active BasePanel exists, each construction resets the context held by
        // SwingTerminalMouseEvent.
        if (BasePanel.getActive() != null) {
            SwingTerminalMouseEvent.setContext("");
        }

    }

    @Override
    public String toString() {
        return this.event.toString();
    }
}

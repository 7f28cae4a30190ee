/*
 * Single-method callback contract for code that handles AWT component events.
 */
package com;

import java.awt.event.ComponentEvent;

/**
 * Receives {@link ComponentEvent}s.
 */
public interface ComponentEventHandler {
	public void handleComponentEvent(ComponentEvent e);
}

/*
 * Passes mouse presses and releases from a TerminalPanel to an EventSink as text positions. onTop
 * receives presses and onBottom receives releases, each with a SwingTerminalMouseEvent wrapper.
 * Events are dropped while the panel's selection is inactive, or when the ViewHost mode is nonzero
 * and the panel rejects them.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MouseForwarder
		extends MouseAdapter {

	final EventSink listener;
	final TerminalPanel owner;

	MouseForwarder(TerminalPanel pOwner, EventSink pListener) {
		super();
		owner = pOwner;
		listener = pListener;
	}

	@Override
	public void mousePressed(MouseEvent pEvent) {
		int lMode = ViewHost.getMode();
		if(!TerminalPanel.getSelection(owner).isActive())
        {
            return;
        }
		// In mode 0 the acceptsEvent check is skipped.
		if(lMode != 0 && !owner.acceptsEvent(pEvent)) {
			return;
		}
		// Converts the pixel point into the panel's text coordinates before forwarding.
		TextPosition lPoint = TerminalPanel.toPosition(owner, pEvent.getPoint());
		listener.onTop(lPoint.x, lPoint.y, new SwingTerminalMouseEvent(pEvent));
	}

	@Override
	public void mouseReleased(MouseEvent pEvent) {
		int lMode = ViewHost.getMode();
		if(!TerminalPanel.getSelection(owner).isActive())
        {
            return;
        }
		if(lMode != 0 && !owner.acceptsEvent(pEvent)) {
			return;
		}
		TextPosition lPoint = TerminalPanel.toPosition(owner, pEvent.getPoint());
		listener.onBottom(lPoint.x, lPoint.y, new SwingTerminalMouseEvent(pEvent));
	}

}

/*
 * Marks the target inactive on every ancestor event, whether the component is added, removed or
 * moved; no handler here sets it active.
 */
package com;

import javax.swing.event.AncestorEvent;

class VisibilityAncestorListener extends AncestorListenerAdapter {
	final ExecutorActionTarget target;

	VisibilityAncestorListener(ExecutorActionTarget handler) {
		this.target = handler;
	}

	@Override
	public void ancestorRemoved(AncestorEvent event) {
		target.setActive(false);
	}

	@Override
	public void ancestorAdded(AncestorEvent event) {
		target.setActive(false);
	}

	@Override
	public void ancestorMoved(AncestorEvent event) {
		target.setActive(false);
	}

}

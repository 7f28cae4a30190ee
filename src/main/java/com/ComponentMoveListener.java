/*
 * On ancestor moves, the host re-applies the provider's bounds to the component and then the
 * layout updater runs; while the host is inactive, neither happens.
 */
package com;

import java.awt.Component;

import javax.swing.event.AncestorEvent;

class ComponentMoveListener extends AncestorListenerAdapter {
	final ResizableHost host;
	final Component component;
	final BoundsProvider handler;
	final LayoutUpdater updater;
	ComponentMoveListener(ResizableHost host, Component panel, BoundsProvider marker, LayoutUpdater updater) {
		this.host = host;
		this.component = panel;
		this.handler = marker;
		this.updater = updater;
	}
	@Override
	public void ancestorMoved(AncestorEvent event) {
		if (!host.active) return;
		host.applyBounds(component, handler);
		// Runs only after the bounds have been applied.
		updater.apply();
	}
}

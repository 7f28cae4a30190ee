/*
 * On each move event, places a component again through its host using a BoundsProvider and then
 * calls the LayoutUpdater. When the shared sizes array is null, the host's ready flag decides
 * whether any of this runs.
 */
package com;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ComponentMoveListener2 extends ComponentAdapter {
	final Component component;
	final BoundsProvider layout;
	final LayoutUpdater updater;
	final ComponentHost host;

	ComponentMoveListener2(ComponentHost host, Component component, BoundsProvider layout,
			LayoutUpdater updater) {
		this.host = host;
		this.component = component;
		this.layout = layout;
		this.updater = updater;
	}

	@Override
	public void componentMoved(ComponentEvent event) {
		int[] sizes = ComponentHost.sizes();
		ComponentHost componentHost = host;
		// With no sizes array and the host not ready, the event is dropped and neither placement
		// nor update runs.
		if (sizes == null) {
			if (!componentHost.ready) {
				return;
			}

			componentHost = host;
		}

		// Placement comes first, so update is called only after the component has been placed
		// again.
		componentHost.placeComponent(component, layout);
		updater.update();
	}
}

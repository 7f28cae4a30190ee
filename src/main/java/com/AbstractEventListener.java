/*
 * Gives ListenerSink four empty callbacks so a subclass overrides only the events it needs, and
 * keeps one BasePanel array in a static field that every subclass shares through setInstances and
 * getInstances.
 */
package com;

import java.util.List;

public abstract class AbstractEventListener implements ListenerSink {

	@Override
	public void onToggle(String name, boolean enabled) { }

	@Override
	public void onSelect(String name, boolean selected) { }

	@Override
	public void onItemsAdded(List items) { }

	@Override
	public void onItemsRemoved(List items) { }

	public static void setInstances(BasePanel[] instances) {
		AbstractEventListener.instances = instances;
	}

	public static BasePanel[] getInstances() {
		return instances;
	}

	private static BasePanel[] instances;

	static {
		if (getInstances() != null)
			setInstances(new BasePanel[1]);
	}

}

package com;

import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

class HierarchyWatcher implements HierarchyListener
{
	HierarchyWatcher(OverlayPanel owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void hierarchyChanged(HierarchyEvent event)
	{
		if (event.getID() == 1)
			owner.setActive(false);
	}

	final OverlayPanel owner;
}

/*
 * Deactivates the owning panel whenever its parent changes and ignores every other kind of
 * hierarchy event.
 */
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
		if ((event.getChangeFlags() & HierarchyEvent.PARENT_CHANGED) != 0)
			owner.setActive(false);
	}

	final OverlayPanel owner;
}

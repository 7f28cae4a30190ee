package com;

import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.swing.SwingUtilities;

/**
 * Invokes methods in the contained object after the contained object is actually visibly displayed on screen
 */
class ShowingListener implements HierarchyListener
{
	final TerminalPanel component;
	private static final long changeMask = HierarchyEvent.SHOWING_CHANGED;
	
	ShowingListener(TerminalPanel component)
	{
		this.component = component;
	}
	
	@Override
	public void hierarchyChanged(HierarchyEvent e)
	{
		long mask = e.getChangeFlags() & changeMask;
		if (mask == 0)
		{
			return;
		}

		if (FlowState.current()!=null)
		{
			if (!component.isShowing())
			{
				return;
			}
		}

		SwingUtilities.invokeLater(() -> TerminalPanel.onShown(component));

		component.removeHierarchyListener(this);
	}
}

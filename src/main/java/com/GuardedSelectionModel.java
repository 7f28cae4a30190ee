/*
 * List selection model that refuses to clear and removes a selection interval only in some cases,
 * chosen by FileList.entries() and the current selection bounds.
 */
package com;

import javax.swing.DefaultListSelectionModel;

public class GuardedSelectionModel extends DefaultListSelectionModel
{
	
	/**
	 * Left empty, so clearing leaves the current selection in place.
	 */
	public void clearSelection()
	{
	}

	public void removeSelectionInterval(int index0, int index1)
	{
		final String[] vals = FileList.entries();
		int pos = index0;
		int min = getMinSelectionIndex();
		int max = pos;
		// With entries present, removal happens only when index0 is below the lowest selected
		// index. With entries null, it happens when index0 is above that lowest index or index1 is
		// below the highest one.
		if(vals == null)
		{
			if(pos > min)
			{
				super.removeSelectionInterval(index0, index1);
				return;
			}
			max = index1;
			min = getMaxSelectionIndex();
		}
		if(max >= min) return;
		super.removeSelectionInterval(index0, index1);
	}
}

package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

class PropertyRefresher implements PropertyChangeListener
{
	PropertyRefresher(ZoomView owner)
	{
		this.owner = owner;
	}
	
	public void propertyChange(final PropertyChangeEvent event) {
		SwingUtilities.invokeLater(new AsyncRunner(this));
	}
	
	final ZoomView owner;
}
